/*
 * Logs a user in by phone number and password. login validates the trimmed phone and password and
 * sends the phone with an MD5 hash of the password. On success it saves the returned account data
 * and registers a JPush alias built from it. The optional "theme" extra decides where success
 * leads: "login" returns RESULT_OK to the caller, and anything else opens MainActivity, with both
 * finishing this screen. The other links lead to registration, password recovery and code login.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.LoginBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.AppUtil;
import cn.drabevo.songyuhuahui.utils.MD5Util;

import rx.android.schedulers.AndroidSchedulers;

public class PwdLoginAct extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tv_find_pwd)
    TextView tvFindPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * Copied from the "theme" intent extra in initEvent. It stays null when the extra is absent.
     */
    private String theme;
    @BindView(R.id.yzm_login)
    TextView yzm_login;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
        // Light status-bar text on the accent colour.
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.colorAccent).init();
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initEvent();
    }

    /**
     * Reads only the "theme" extra. A missing intent or extra leaves theme null.
     */
    private void initEvent() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("theme")) {
                theme = intent.getStringExtra("theme");
            }
        }
    }


    @OnClick({R.id.tv_register, R.id.tv_find_pwd, R.id.btn_login,R.id.yzm_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterAct.class));
                break;
            case R.id.tv_find_pwd:
                startActivity(new Intent(this, ForgetPwdAct.class));
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.yzm_login:
                // Passes the theme on so code login keeps the same return behaviour, and forwards
                // this screen's caller so the code login's result reaches it. It finishes so this
                // screen leaves the back stack.
                startActivity(new Intent(this,YzmLoginAct.class).putExtra("theme", theme).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                finish();
                break;
        }
    }

    private void login() {
        String phone = editPhone.getText().toString().trim();
        String pwd = editPwd.getText().toString().trim();
        // The phone format is checked before the password, so only the first problem is reported.
        // A password of only spaces counts as empty after trimming.
        if (!AppUtil.isPhoneNo(phone)) {
            showToast("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(pwd)) {
            showToast("请输入您的密码");
        } else {
            // The loading indicator and the request start only once both checks pass.
            setLoading(true);
            addSub().add(ApiFactory.create().login(phone, MD5Util.encrypt(pwd))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyObserver<LoginBean>(this) {
                        @Override
                        public void next(LoginBean loginBean) {
                            showToast("登录成功");
                            // Saved before the alias call, because that call reads the user id and
                            // phone back from SP.
                            SP.saveData(PwdLoginAct.this, loginBean);
                            JPushInterface.setAlias(PwdLoginAct.this, SP.getId(PwdLoginAct.this), (String) SP.getAll(PwdLoginAct.this).get("phone"));
                            // Null-safe: with no theme extra, this takes the MainActivity branch.
                            if (theme != null && theme.equals("login")) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            } else {
                                startActivity(new Intent(PwdLoginAct.this, MainActivity.class));
                                finish();
                            }
                        }
                    }));
        }
    }
}
