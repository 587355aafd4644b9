// Stand-in for LitePal's LitePalApplication: the app's Application base; it keeps the context
// that the LitePal stand-in opens its SQLite database with.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context context;

    public LitePalApplication() {
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
