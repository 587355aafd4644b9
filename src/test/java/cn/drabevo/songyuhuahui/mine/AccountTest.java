package cn.drabevo.songyuhuahui.mine;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;
import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.mine.MineFragment;

/** Base of the account tests: typing, tapping and waiting for toasts as a user meets them. */
abstract class AccountTest extends ShopTest {

    /** ButterKnife lets one tap through until the main looper runs; a looper reset between tests can leave taps shut. */
    @Before
    public void openTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Taps the view and lets the main looper take the turn that opens the next tap. */
    protected void tap(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    protected void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens MainActivity's mine tab and answers MineFragment's view. */
    protected View mineTab(MainActivity main) {
        tap(main, R.id.rb_mine);
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) return f.getView();
        throw new AssertionError("no mine tab");
    }

    protected void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
