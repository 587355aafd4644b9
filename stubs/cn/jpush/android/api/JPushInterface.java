// Stand-in for the JPush Android SDK's JPushInterface: no push service is reachable here, so
// init and setAlias only log what the app asked for; no message is ever delivered.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static void init(Context context) {
        Log.i(TAG, "push service not available; " + context.getPackageName() + " is not registered");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "push alias " + alias + " (sequence " + sequence + ") not sent: push service not available");
    }
}
