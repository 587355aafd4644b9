/*
 * Opens the mine tab's remaining entries with openFromMine and checks what each screen loads from
 * the test server or starts. Customer service lists two contacts and dials the tapped one.
 * Feedback is refused when empty; once sent, it shows up in the user's news. Share shows the
 * invite code and a popup whose buttons only toast, since no messaging app is installed. The
 * tutorial loads an image span from the server. Coupons are split into three status tabs, and each
 * fragment loads its own list.
 */
package cn.drabevo.songyuhuahui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.feature.mine.FeedBackAct;
import cn.drabevo.songyuhuahui.feature.mine.KefuAct;
import cn.drabevo.songyuhuahui.feature.mine.ShangchengAct;
import cn.drabevo.songyuhuahui.feature.mine.ShareAct;
import cn.drabevo.songyuhuahui.feature.mine.YouhuiquanAct;

/** The mine tab's other entries: service, feedback, share and invite, the tutorial, coupons. */
public class MineEntriesTest extends MineTabTest {

    @Test
    public void serviceListsContactsAndDials() throws IOException {
        KefuAct act = openFromMine(R.id.tv_call, KefuAct.class);
        LinearLayout rows = act.findViewById(R.id.ll_kefu);
        // Two contacts come from the server. Tapping the second starts ACTION_DIAL with its
        // number, which only opens the dialer and needs no call permission.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("客服小花", text(rows.getChildAt(0), R.id.tv_name));
        tap(rows.getChildAt(1));
        Intent dial = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02100000002", dial.getDataString());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsText() throws IOException {
        FeedBackAct act = openFromMine(R.id.tv_feedback, FeedBackAct.class);
        tap(act.findViewById(R.id.btn));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(act, R.id.edit_content, "花很新鲜");
        tap(act.findViewById(R.id.btn));
        waitFor(act::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The server records the feedback as a news item for user 1 containing the sent text, and
        // the news query returns it.
        assertTrue(call("/api4/v1/user/NewsQuery", "user_id", "1").toString().contains("已收到您的反馈：花很新鲜"));
    }

    /** Neither WeChat nor QQ is installed here, so each share button says so. */
    @Test
    public void shareShowsInviteCodeAndAsksForTheApps() throws IOException {
        ShareAct act = openFromMine(R.id.tv_share, ShareAct.class);
        // The invite code is loaded after setup, so the test waits for it before sharing.
        waitFor(() -> "SY0001".equals(text(act, R.id.tv_code)));
        tap(withText(act.getWindow().getDecorView(), "立即分享"));
        // The share panel is a PopupWindow, found through the application's shadow rather than the
        // dialog list.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        for (int id : new int[]{R.id.iv_wechat_1, R.id.iv_wechat_2}) {
            tap(pop.getContentView().findViewById(id));
            assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
        }
        for (int id : new int[]{R.id.iv_qq_1, R.id.iv_qq_2}) {
            tap(pop.getContentView().findViewById(id));
            assertEquals("请安装QQ客户端！", ShadowToast.getTextOfLatestToast());
        }
        tap(pop.getContentView().findViewById(R.id.tv_cancel));
        assertFalse(pop.isShowing());
    }

    @Test
    public void tutorialShowsThePictureFromTheServer() throws IOException {
        ShangchengAct act = openFromMine(R.id.tv_problem, ShangchengAct.class);
        TextView tv = act.findViewById(R.id.text_shiyong);
        // The tutorial text embeds an image span whose source must point at the local test server.
        ImageSpan img = ((Spanned) tv.getText()).getSpans(0, tv.length(), ImageSpan.class)[0];
        assertTrue(img.getSource(), img.getSource().startsWith("http://127.0.0.1:"));
        // The test treats level 1 as the picture having loaded, and then expects the drawable to
        // have non-empty bounds.
        waitFor(() -> img.getDrawable().getLevel() == 1);
        assertTrue(img.getDrawable().getBounds().width() > 0);
        // Any loading dialog this screen opened must be closed by then.
        for (Dialog loading : ShadowDialog.getShownDialogs())
            if (loading.getOwnerActivity() == act) assertFalse(loading.isShowing());
    }

    @Test
    public void couponsByStatusTabs() throws IOException {
        YouhuiquanAct act = openFromMine(R.id.ll_jifen, YouhuiquanAct.class);
        TabLayout tab = act.findViewById(R.id.tab);
        assertEquals("未使用 已使用 已过期", tab.getTabAt(0).getText() + " " + tab.getTabAt(1).getText() + " " + tab.getTabAt(2).getText());
        ((ViewPager) act.findViewById(R.id.vp)).setCurrentItem(2);
        waitFor(() -> act.getSupportFragmentManager().getFragments().size() == 3);
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            LinearLayout coupons = f.getView().findViewById(R.id.ll_coupon);
            // Status 1 is the unused tab, which holds two coupons. The other tabs show their empty
            // view instead.
            boolean unused = f.getArguments().getInt("status") == 1;
            waitFor(() -> coupons.getChildCount() == (unused ? 2 : 0) && (unused || f.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE));
            if (unused) assertEquals("¥10 满100元可用", text(coupons.getChildAt(0), R.id.tv_much) + " " + text(coupons.getChildAt(0), R.id.tv_condition));
        }
    }
}
