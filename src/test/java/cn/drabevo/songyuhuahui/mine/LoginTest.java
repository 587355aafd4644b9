/*
 * Exercises the two login screens, YzmLoginAct (code) and PwdLoginAct (password). Each is run both
 * as MainActivity's mine tab starts it for a result and as launched with no caller. Robolectric
 * only records started intents. So each test captures the intent a screen starts, builds the next
 * activity from it, and delivers results by hand with receiveResult. Checks cover the local input
 * toasts, the server's refusals, what SP stores after a successful login, and the role dialog
 * shown to a new phone, whose choice the server keeps.
 */
package cn.drabevo.songyuhuahui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.beans.LoginBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.constant.GlobalConstants;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.mine.PwdLoginAct;
import cn.drabevo.songyuhuahui.feature.mine.YzmLoginAct;

/** The login choice, password login, code login with the role choice, and the login checks. */
public class LoginTest extends MineTabTest {

    /** Asks for a code on a code screen and types the code the server sent. */
    private void fetchCode(Activity a, String phone) {
        type(a, R.id.edit_phone, phone);
        TextView code = a.findViewById(R.id.tv_code);
        tap(code);
        // After a successful send the code button counts down: it is disabled and its label ends
        // in s. Only then is the toast checked.
        waitFor(() -> !code.isEnabled() && code.getText().toString().endsWith("s"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // server.lastCode gives the code the test server issued for this phone, so the test can
        // type it.
        type(a, R.id.edit_code, server.lastCode(phone));
    }

    /** A logged-out user taps the mine tab, picks code login, logs in and is back on MainActivity, now let in, with their data. */
    @Test
    public void loginChoiceLeadsToLoginAndBack() {
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = started.get();
        tap(main, R.id.rb_mine);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        // Item 0 of the choice is code login; item 1, used in the next test, is password login.
        assertEquals("验证码登录", items.getAdapter().getItem(0));
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        ShadowActivity.IntentForResult req = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(YzmLoginAct.class.getName(), req.intent.getComponent().getClassName());
        // Request code 1 is what ties the login's result back to this request when it is delivered
        // below.
        assertEquals(1, req.requestCode);
        // Main is paused and stopped as if the login screen covered it. Its restart and resume
        // later replay what happens on returning.
        started.pause().stop();

        YzmLoginAct login = Robolectric.buildActivity(YzmLoginAct.class, req.intent).setup().get();
        fetchCode(login, USER);
        ((CheckBox) login.findViewById(R.id.cb_argment)).setChecked(true);
        tap(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // SP now holds the seeded user's id, 1.
        assertEquals(1, SP.getId(login));
        // The result reaches main before it resumes. Main then shows the mine tab (page 4) and
        // loads the user's name and points.
        shadowOf(main).receiveResult(req.intent, Activity.RESULT_OK, null);
        started.restart().resume();
        View mine = mineTab(main);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        waitFor(() -> text(mine, R.id.tv_name).equals("花小松") && text(mine, R.id.tv_jifen).equals("520"));
    }

    /** Password login picked in the choice, switched to code login and back: each switch hands the caller on, so the login's result reaches it. */
    @Test
    public void switchingLoginKeepsTheCaller() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.rb_mine);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 is password login.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        ShadowActivity.IntentForResult req = shadowOf(main).getNextStartedActivityForResult();
        PwdLoginAct pwd = Robolectric.buildActivity(PwdLoginAct.class, req.intent).setup().get();
        tap(pwd, R.id.yzm_login);
        Intent code = shadowOf(pwd).getNextStartedActivity();
        assertEquals(YzmLoginAct.class.getName(), code.getComponent().getClassName());
        assertEquals("login", code.getStringExtra("theme"));
        // FLAG_ACTIVITY_FORWARD_RESULT hands the original caller on, so whichever login screen
        // finishes last returns its result to main. The mask isolates that bit from any other
        // flags.
        assertEquals(Intent.FLAG_ACTIVITY_FORWARD_RESULT, code.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        // The password screen finishes itself when switching, so only one login screen stays open.
        assertTrue(pwd.isFinishing());
        YzmLoginAct yzm = Robolectric.buildActivity(YzmLoginAct.class, code).setup().get();
        tap(yzm, R.id.yzm_login);
        Intent back = shadowOf(yzm).getNextStartedActivity();
        assertEquals(PwdLoginAct.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_FORWARD_RESULT, back.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    }

    /** Password login reached from code login (no theme): stores the user, name included, and opens MainActivity. */
    @Test
    public void passwordLoginOpensMain() {
        // Built with no intent extras, so success starts MainActivity instead of only returning a
        // result.
        YzmLoginAct code = Robolectric.buildActivity(YzmLoginAct.class).setup().get();
        tap(code, R.id.yzm_login);
        Intent next = shadowOf(code).getNextStartedActivity();
        assertEquals(PwdLoginAct.class.getName(), next.getComponent().getClassName());
        PwdLoginAct login = Robolectric.buildActivity(PwdLoginAct.class, next).setup().get();
        type(login, R.id.edit_phone, USER);
        type(login, R.id.edit_pwd, "123456");
        tap(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, SP.getId(login));
        // Besides the id, SP keeps the phone and the name from the login response.
        assertEquals(USER, SP.get(login, "phone", ""));
        assertEquals("花小松", SP.get(login, "name", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** A wrong phone number, a missing password, an unknown phone and a wrong password each stop the login. */
    @Test
    public void passwordLoginRefusesWrongPhoneAndPassword() {
        PwdLoginAct login = Robolectric.buildActivity(PwdLoginAct.class).setup().get();
        // Ten digits fails the local phone check before any request is made.
        type(login, R.id.edit_phone, "1380013800");
        type(login, R.id.edit_pwd, "123456");
        tap(login, R.id.btn_login);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edit_phone, USER);
        type(login, R.id.edit_pwd, "");
        tap(login, R.id.btn_login);
        assertEquals("请输入您的密码", ShadowToast.getTextOfLatestToast());
        // From here on the input passes the local checks, so each refusal is the server's answer.
        type(login, R.id.edit_pwd, "654321");
        tap(login, R.id.btn_login);
        toast("密码错误");
        type(login, R.id.edit_phone, "13700000009");
        tap(login, R.id.btn_login);
        toast("该手机号未注册");
        assertFalse(login.isFinishing());
        // Four refusals leave SP still marked as logged out.
        assertFalse(SP.getLogin(login));
    }

    /** A new phone logs in by code: the checks, the agreement link, then the role choice sent to the server. */
    @Test
    public void codeLoginOfNewPhonePicksRole() throws Exception {
        String phone = "13700000011";
        YzmLoginAct login = Robolectric.buildActivity(YzmLoginAct.class).setup().get();
        // A short number is refused before any code is requested.
        type(login, R.id.edit_phone, "123");
        tap(login, R.id.tv_code);
        assertEquals("请您输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        fetchCode(login, phone);
        CheckBox agree = login.findViewById(R.id.cb_argment);
        // With the agreement unchecked, login stops at the local check.
        tap(login, R.id.btn_login);
        assertEquals("阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        // The agreement text carries clickable spans. The second one starts a screen with
        // GlobalConstants.UserYinSiUrl as its url extra.
        ClickableSpan[] links = ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class);
        links[1].onClick(agree);
        assertEquals(GlobalConstants.UserYinSiUrl, shadowOf(login).getNextStartedActivity().getStringExtra("url"));

        agree.setChecked(true);
        tap(login, R.id.btn_login);
        // A ProgressDialog shows while logging in, so the test waits for a later dialog that is
        // not one: the role choice.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        Dialog roles = ShadowDialog.getLatestDialog();
        tap(roles.findViewById(R.id.sure));
        assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());
        tap(roles.findViewById(R.id.cb_gryh));
        // The role boxes act as a single choice: checking cb_hd clears cb_gryh.
        tap(roles.findViewById(R.id.cb_hd));
        assertFalse(((CheckBox) roles.findViewById(R.id.cb_gryh)).isChecked());
        tap(roles.findViewById(R.id.sure));
        waitFor(login::isFinishing);
        assertFalse(roles.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        int id = SP.getId(login);
        assertTrue(id != 0);
        // Logging in again through the test's helper returns the same id and type 2, which the
        // cb_hd choice produced, so the server stored the role.
        LoginBean again = login(phone);
        assertEquals(id, again.getId());
        assertEquals(2, again.getType());
    }
}
