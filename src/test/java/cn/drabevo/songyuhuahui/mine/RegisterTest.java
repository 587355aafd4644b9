/*
 * Runs the register and forgot-password screens, reached from the login screens' links, against
 * the test server, and reads the last code sent to a phone with server.lastCode. fetchCode has to
 * run before the other fields are typed, because a code exists only after the tap. Success is
 * checked by calling Login with MD5Util.encrypt of the new password, and the checks the screens
 * make on their own are checked through the toasts.
 */
package cn.drabevo.songyuhuahui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.feature.mine.ForgetPwdAct;
import cn.drabevo.songyuhuahui.feature.mine.PwdLoginAct;
import cn.drabevo.songyuhuahui.feature.mine.RegisterAct;
import cn.drabevo.songyuhuahui.feature.mine.RegisterSucAct;
import cn.drabevo.songyuhuahui.feature.mine.YzmLoginAct;
import cn.drabevo.songyuhuahui.utils.MD5Util;

/** Register and forgot password, reached from the login screens' links. */
public class RegisterTest extends MineTabTest {

    /** Taps 获取验证码 for the typed phone and types the code the server sent. */
    private void fetchCode(Activity a, String phone) {
        type(a, R.id.edit_phone, phone);
        TextView code = a.findViewById(R.id.tv_code);
        tap(code);
        // The code button disables itself once tapped; waiting for that before lastCode means the
        // code is read only after the tap was handled.
        waitFor(() -> !code.isEnabled());
        type(a, R.id.edit_code, server.lastCode(phone));
    }

    /** A new phone registers with an invite code, logs in with its password, and the success screen leads to code login. */
    @Test
    public void registerNewPhone() throws IOException {
        // A phone with no account, so it can register; the refusal test uses 13700000022 for the
        // same purpose.
        String phone = "13700000021";
        PwdLoginAct login = Robolectric.buildActivity(PwdLoginAct.class).setup().get();
        tap(login, R.id.tv_register);
        RegisterAct reg = Robolectric.buildActivity(RegisterAct.class, shadowOf(login).getNextStartedActivity()).setup().get();
        fetchCode(reg, phone);
        type(reg, R.id.edit_pwd, "abc123");
        type(reg, R.id.edit_pwd_again, "abc123");
        // Registering with this invite code gives a starting score, checked below as 100.
        type(reg, R.id.edit_yaoqingcode, "SY0001");
        tap(reg, R.id.btn_register);
        waitFor(reg::isFinishing);
        Intent next = shadowOf(reg).getNextStartedActivity();
        assertEquals(RegisterSucAct.class.getName(), next.getComponent().getClassName());
        // Logging in with the new phone and the MD5 of abc123 gives the id used for the score
        // lookup.
        int id = call("/api4/v1/user/Login", "username", phone, "password", MD5Util.encrypt("abc123"))
                .getAsJsonObject().get("id").getAsInt();
        assertEquals(100, call("/api4/v1/user/ScoreCoupon", "user_id", "" + id).getAsJsonObject().get("score").getAsInt());

        RegisterSucAct done = Robolectric.buildActivity(RegisterSucAct.class, next).setup().get();
        tap(done, R.id.btn_register);
        assertEquals(YzmLoginAct.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // Leaving the success screen for code login also finishes it.
        assertTrue(done.isFinishing());
    }

    /** The checks in order; then a registered phone and a wrong code are refused and nothing is left. */
    @Test
    public void registerChecksAndRefusals() {
        RegisterAct reg = Robolectric.buildActivity(RegisterAct.class).setup().get();
        // The arrays are parallel, and each step types one field and expects the next check to
        // fail. For example, step 0 types a 10-digit phone and gets 请输入正确的手机号, step 1 types USER's
        // phone so the missing code is reported, and step 4 types abd against abc.
        int[] fields = {R.id.edit_phone, R.id.edit_phone, R.id.edit_code, R.id.edit_pwd, R.id.edit_pwd_again};
        String[] values = {"1370000002", USER, "123456", "abc", "abd"};
        String[] toasts = {"请输入正确的手机号", "请输入验证码", "请输入密码", "请再次输入密码", "请检查两次密码是否一致"};
        for (int k = 0; k < fields.length; k++) {
            type(reg, fields[k], values[k]);
            tap(reg, R.id.btn_register);
            assertEquals(toasts[k], ShadowToast.getTextOfLatestToast());
        }
        // With the passwords now equal, every local check passes and the server answers: USER's
        // phone is already registered.
        type(reg, R.id.edit_pwd_again, "abc");
        tap(reg, R.id.btn_register);
        // toast waits because the answer comes from the server after the tap.
        toast("该手机号已注册");
        // This phone is free, but 123456 was never sent to it, so the code is refused.
        type(reg, R.id.edit_phone, "13700000022");
        tap(reg, R.id.btn_register);
        toast("验证码错误");
        // A refused registration leaves the screen open.
        assertFalse(reg.isFinishing());
    }

    /** Forgot password from code login: a wrong code is refused, the right one sets the password the account then logs in with. */
    @Test
    public void forgotPasswordSetsNewOne() throws IOException {
        YzmLoginAct login = Robolectric.buildActivity(YzmLoginAct.class).setup().get();
        tap(login, R.id.tv_find_pwd);
        ForgetPwdAct forget = Robolectric.buildActivity(ForgetPwdAct.class, shadowOf(login).getNextStartedActivity()).setup().get();
        fetchCode(forget, POOR);
        String code = server.lastCode(POOR);
        // Appending a digit makes a code that cannot equal the one sent.
        type(forget, R.id.edit_code, code + "1");
        type(forget, R.id.edit_pwd, "newpass");
        type(forget, R.id.edit_pwd_again, "newpass");
        tap(forget, R.id.btn_sure);
        toast("验证码错误");
        type(forget, R.id.edit_code, code);
        tap(forget, R.id.btn_sure);
        toast("密码修改成功");
        assertTrue(forget.isFinishing());
        // The Login call with the new password is what checks the change on the server.
        call("/api4/v1/user/Login", "username", POOR, "password", MD5Util.encrypt("newpass"));
    }
}
