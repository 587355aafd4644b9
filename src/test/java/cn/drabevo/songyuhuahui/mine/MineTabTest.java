package cn.drabevo.songyuhuahui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.mine.MineFragment;

/** Base of the account tests and of those that start from the mine tab. */
public abstract class MineTabTest extends ShopTest {

    /** Opens MainActivity's mine tab and answers MineFragment's view. */
    protected static View mineTab(MainActivity main) {
        tap(main, R.id.rb_mine);
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) return f.getView();
        throw new AssertionError("no mine tab");
    }

    /** Logs USER in, opens MainActivity's mine tab, taps the entry id and answers the screen it opened, of class cls. */
    protected <T extends Activity> T openFromMine(int id, Class<T> cls) throws IOException {
        login(USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(mineTab(main).findViewById(id));
        return next(main, cls);
    }

    /** Builds the next screen act started, which must be of class cls. */
    protected static <T extends Activity> T next(Activity act, Class<T> cls) {
        Intent intent = shadowOf(act).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Row k of the screen's recycler_view. */
    protected static View row(Activity act, int k) {
        return ((RecyclerView) act.findViewById(R.id.recycler_view)).getChildAt(k);
    }

    protected static void tap(Activity act, int id) {
        tap(act.findViewById(id));
    }

    protected static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity act, int id) {
        return text(act.getWindow().getDecorView(), id);
    }

    protected void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first view under root showing exactly text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                View v = withText(((ViewGroup) root).getChildAt(k), text);
                if (v != null) return v;
            }
        return null;
    }
}
