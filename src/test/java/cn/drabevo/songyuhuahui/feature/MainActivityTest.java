/*
 * Drives MainActivity under Robolectric through its bottom radio buttons, its intents and the back
 * key, and reads the main ViewPager's current item to tell which tab is shown. Each test logs in
 * or writes SP before building the activity, because that state is already in place when setup
 * runs. Dialogs, toasts and started activities are then read back from Robolectric's shadows. Cart
 * rows and the new-user coupons come from the server the app calls, so the counts and amounts
 * asserted here depend on that server's answers.
 */
package cn.drabevo.songyuhuahui.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.mine.YzmLoginAct;

/** MainActivity: its tabs, the login gate, the intents that pick a tab, the cart badge, leaving, the coupon gift. */
public class MainActivityTest extends ShopTest {
    /**
     * SP values are written through this application before an activity is built, so each test's
     * setup is in place when MainActivity starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Answers the index of the page shown in the main ViewPager, which the tests treat as the tab.
     * As the assertions pair them: 0 is home, 1 is the 现货/分类 tab, 2 is cart, 3 is news and 4 is
     * mine.
     */
    private int tab(MainActivity main) {
        return ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem();
    }


    /**
     * Scans every dialog Robolectric has seen shown and returns the first one that is still on
     * screen and holds viewId, or null. A dialog is found by a view inside it because the latest
     * dialog need not be the one wanted.
     */
    private Dialog showing(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(viewId) != null) return d;
        return null;
    }

    /** Logged out: home and 现货/分类 open, cart/news/mine ask for a login and the code login opens from the choice. */
    @Test
    public void tabsAskLoggedOutUserToLogIn() {
        // City 3 is stored before the activity is built, and with it the rb_more button reads 分类.
        SP.put(app, "city_id", "3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioButton more = main.findViewById(R.id.rb_more);
        assertEquals("分类", more.getText().toString());
        // Tapping 分类 needs no login and moves to page 1, so page 1 is the baseline the loop checks
        // after each refused tab.
        tap(more);
        assertEquals(1, tab(main));
        // Each of cart, news and mine must raise the login choice and leave the pager on page 1
        // with 分类 still checked, so a logged-out tap never reaches those pages.
        for (int id : new int[]{R.id.rb_car, R.id.rb_news, R.id.rb_mine}) {
            tap(main.findViewById(id));
            AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(choice.isShowing());
            assertEquals(1, tab(main));
            assertTrue(((RadioButton) main.findViewById(R.id.rb_more)).isChecked());
            ListView items = choice.getListView();
            assertEquals("验证码登录", items.getAdapter().getItem(0));
            // Picking row 0, 验证码登录, must start YzmLoginAct for a result with theme "login" and
            // request code 1.
            items.performItemClick(null, 0, 0);
            ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(YzmLoginAct.class.getName(), login.intent.getComponent().getClassName());
            assertEquals("login", login.intent.getStringExtra("theme"));
            assertEquals(1, login.requestCode);
            // Waits for the choice dialog to close after the pick, so each pass starts with no
            // dialog open.
            waitFor(() -> !choice.isShowing());
        }
        // Home also needs no login and returns the pager to page 0.
        tap(main.findViewById(R.id.rb_home));
        assertEquals(0, tab(main));
    }

    /** A "jpush" start opens news; a new intent's "theme" opens the cart or mine (with its status bar colour), "jpush" news. */
    @Test
    public void intentsPickTheTab() throws Exception {
        // Logged in, so cart, news and mine open without the login choice.
        login(USER);
        // The start intent carries jpush=1, which lands on page 3 (news) instead of home.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("jpush", "1")).setup();
        assertEquals(3, tab(c.get()));
        // ActivityController.newIntent delivers the intent to the running activity's onNewIntent:
        // theme ShopCart selects page 2, checks rb_car and turns the status bar white.
        c.newIntent(new Intent().putExtra("theme", "ShopCart"));
        assertEquals(2, tab(c.get()));
        assertTrue(((RadioButton) c.get().findViewById(R.id.rb_car)).isChecked());
        assertEquals(Color.WHITE, c.get().getWindow().getStatusBarColor());
        // Theme mine selects page 4 and sets the status bar to color_3F372C, so the colour follows
        // the tab rather than staying white.
        c.newIntent(new Intent().putExtra("theme", "mine"));
        assertEquals(4, tab(c.get()));
        assertEquals(ContextCompat.getColor(app, R.color.color_3F372C), c.get().getWindow().getStatusBarColor());
        // jpush also works when it arrives in a new intent, not only at start.
        c.newIntent(new Intent().putExtra("jpush", "1"));
        assertEquals(3, tab(c.get()));
    }

    /** The cart badge counts the user's cart rows; back once warns, back twice leaves. */
    @Test
    public void cartBadgeAndBackTwiceToLeave() throws Exception {
        // Two distinct goods are added, with counts 2 and 1. The badge must read 2, the number of
        // cart rows, not the 3 items.
        int id = login(USER).getId();
        call("/api4/v1/user/ShopcarAdd", "user_id", "" + id, "goods_id", "101", "count", "2", "client", "b");
        call("/api4/v1/user/ShopcarAdd", "user_id", "" + id, "goods_id", "102", "count", "1", "client", "b");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.num_car_text);
        // The count arrives from a server call, so the test waits for the badge to become visible
        // before reading it.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        // The first back only shows the toast and keeps the activity; the second, right after it,
        // finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** A new user's first code login: the red envelope opens onto the coupons, then closes. */
    @Test
    public void newUserGetsCouponGift() throws Exception {
        // Logs in with a phone number other than USER; for this login the envelope dialog is
        // expected when MainActivity starts.
        login("13700137000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The envelope dialog is found by its iv_cai image. Tapping that image must close the
        // dialog and open the one that holds the coupon list.
        waitFor(() -> showing(R.id.iv_cai) != null);
        Dialog open = showing(R.id.iv_cai);
        open.findViewById(R.id.iv_cai).performClick();
        waitFor(() -> showing(R.id.recycler_view) != null);
        Dialog gift = showing(R.id.recycler_view);
        assertFalse(open.isShowing());
        RecyclerView coupons = gift.findViewById(R.id.recycler_view);
        // Coupons load into the list after the dialog shows. Two rows are expected: ¥10 named 新人红包
        // first, then ¥30.
        waitFor(() -> coupons.getChildCount() == 2);
        assertEquals("¥10", ((TextView) coupons.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("新人红包", ((TextView) coupons.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥30", ((TextView) coupons.getChildAt(1).findViewById(R.id.tv_money)).getText().toString());
        // Tapping the rl view closes the gift dialog.
        gift.findViewById(R.id.rl).performClick();
        assertFalse(gift.isShowing());
    }
}
