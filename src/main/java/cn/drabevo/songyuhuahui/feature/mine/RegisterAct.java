/*
 * Runs the phone sign-up form. Tapping the code label checks the phone, requests an SMS code and
 * starts a 60-second countdown. Tapping register validates the fields locally, then chains two
 * server calls: a phone check and, only if that check succeeds, the registration itself. On
 * success it opens RegisterSucAct and closes this screen. The countdown timer is started by the
 * code request and cancelled in onDestroy.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.AppUtil;
import cn.drabevo.songyuhuahui.utils.MD5Util;

import rx.android.schedulers.AndroidSchedulers;

public class RegisterAct extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.edit_pwd_again)
    EditText editPwdAgain;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edit_yaoqingcode)
    EditText editYaoqingcode;
    @BindView(R.id.btn_register)
    Button btnRegister;
    /**
     * Runs for 60 seconds with one-second ticks, and the label shows whole seconds left: 59000 ms
     * left is shown as "59s".
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (this != null) {
                tvCode.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }
        }

        @Override
        public void onFinish() {
            // Resets the label text and re-enables it so a new code can be requested.
            tvCode.setText("获取验证码");
            tvCode.setEnabled(true);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register);
        // Binding must follow setContentView so the bound views exist before initEvent attaches
        // listeners.
        ButterKnife.bind(this);
        immersionBar
                .statusBarDarkFont(false)
                .statusBarColor(R.color.colorAccent)
                .init();
        toolbar.setNavigationIcon(R.mipmap.ic_left_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initEvent();
    }

    private void initEvent() {
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRegCode();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getRegCode() {
        String phone = editPhone.getText().toString().trim();
        // An invalid number is rejected before any network call, and loading is only switched on
        // after this check.
        if (!AppUtil.isPhoneNo(phone)) {
            showToast("请您输入正确的手机号码");
            return;
        }
        setLoading(true);
        // The subscription goes into addSub(), and results arrive on the main thread because
        // next() changes views.
        addSub().add(ApiFactory.create().getyzm(phone).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<String>(this) {
            @Override
            public void next(String s) {
                showToast("发送成功");
                // The label is disabled before the timer starts, which blocks repeat requests
                // until onFinish re-enables it.
                tvCode.setEnabled(false);
                timer.start();
            }
        }));
    }

    /**
     * 点击注册
     */
    private void register() {
        final String phone = editPhone.getText().toString().trim();
        final String pwd = editPwd.getText().toString().trim();
        final String pwdAgain = editPwdAgain.getText().toString().trim();
        final String code = editCode.getText().toString().trim();
        final String yaoqingcode = editYaoqingcode.getText().toString().trim();
        // The checks run in order and only the first failure is reported. With an empty code and
        // an empty password, only the code message appears. Values are trimmed, so a password of
        // only spaces counts as empty.
        if (!AppUtil.isPhoneNo(phone)) {
            showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
        } else if (TextUtils.isEmpty(pwdAgain)) {
            showToast("请再次输入密码");
        } else {
            if (!pwd.equals(pwdAgain)) {
                showToast("请检查两次密码是否一致");
            } else {
                setLoading(true);
                // The phone is checked on the server first. registe is called only from next(), so
                // a failed check ends the chain there.
                addSub().add(ApiFactory.create().checkPhone(phone).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                        registe(phone, pwd, code, yaoqingcode);
                    }
                }));
            }
        }
    }

    /**
     * 注册
     */
    private void registe(String phone, String pwd, String code, String yaoqingcode) {
        // The password is sent as MD5Util.encrypt(pwd). The invite code comes before the SMS code
        // in this call's argument order.
        addSub().add(ApiFactory.create().register(phone, MD5Util.encrypt(pwd), yaoqingcode, code).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<String>(this) {
            @Override
            public void next(String s) {
                startActivity(new Intent(RegisterAct.this, RegisterSucAct.class));
                // Finishing after starting the success screen removes this form from the back
                // stack.
                finish();
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks and onFinish from touching the label after the screen is
        // gone.
        timer.cancel();
        super.onDestroy();
    }
}
