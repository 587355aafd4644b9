/*
 * Signs a user in with a phone number and an SMS code, then decides where to go next. The code
 * button runs getRegCode, which checks the number and requests a code; only on success does it
 * disable itself and start the 60-second timer that later re-enables it. The login button runs
 * login, which checks the number, the code and the agreement box in that order, saves the returned
 * LoginBean to SP and sets a JPush alias. A returned type of 0 opens the role dialog, whose choice
 * goes to setType. Otherwise, and after setType succeeds, the theme extra chooses between
 * returning RESULT_OK to the caller and opening MainActivity.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.LoginBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.constant.GlobalConstants;
import cn.drabevo.songyuhuahui.dialog.LoginChoiceDialog;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.intentmanager.Intentmanager;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.AppUtil;

import rx.android.schedulers.AndroidSchedulers;

public class YzmLoginAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.cb_argment)
    CheckBox cbArgment;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.yzm_login)
    TextView yzm_login;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_find_pwd)
    TextView tvFindPwd;
    /**
     * Agreement label text, with two clickable ranges that each open a web page through
     * Intentmanager.
     */
    private SpannableString argmentString;
    /**
     * Taken from the "theme" extra and null when the extra is absent; the value "login" makes a
     * finished login return RESULT_OK to the caller instead of opening MainActivity.
     */
    private String theme;
    /**
     * Built once in onCreate and shown only after a login whose type is 0; the role picked in it
     * is sent to the server by setType.
     */
    private LoginChoiceDialog choiceDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_yzm_login);
        ButterKnife.bind(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.colorAccent).init();
        toolbar.setNavigationIcon(R.mipmap.ic_left_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initEvent();
        // The dialog's callback runs setType, so setType can only be reached after login has
        // already saved the user's data to SP.
        choiceDialog = new LoginChoiceDialog(this);
        choiceDialog.setISelectRole(new LoginChoiceDialog.ISelectRole() {
            @Override
            public void getRoleName(int type) {
                setType(type);
            }
        });
    }

    /**
     * 事件监听
     */
    private void initEvent() {
        Intent startIntent = getIntent();
        // Checking for the extra first keeps theme null when no "theme" extra was sent, and the
        // exit tests below treat null like any other value that is not "login".
        if (startIntent != null && startIntent.hasExtra("theme")) {
            theme = startIntent.getStringExtra("theme");
        }
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(YzmLoginAct.this, RegisterAct.class));

            }
        });

        tvFindPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(YzmLoginAct.this, ForgetPwdAct.class));
            }
        });

        yzm_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The theme is passed on so password login keeps the same exit route, and this
                // screen's caller is forwarded so the password login's result reaches it. This
                // screen finishes so only one login screen stays on the stack.
                startActivity(new Intent(YzmLoginAct.this, PwdLoginAct.class).putExtra("theme",theme).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                finish();
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRegCode();
            }
        });

        // Span offsets count characters in this text: the first 《 sits at index 7, so 8 to 12
        // covers the four characters of the first title. After 》&《 at 12 to 14, 15 to 19 covers
        // the four characters of the second title. Editing the text means recomputing both ranges.
        argmentString = new SpannableString("我已阅读并同意《用户协议》&《隐私协议》");
        argmentString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both links are drawn white with no underline instead of the default link colour
                // and underline.
                ds.setColor(Color.WHITE);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", GlobalConstants.UserAragreementUrl);
                Intentmanager.jumpToCommonWebActivity(YzmLoginAct.this, intent);
            }
        }, 8, 8 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        argmentString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.WHITE);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url", GlobalConstants.UserYinSiUrl);
                Intentmanager.jumpToCommonWebActivity(YzmLoginAct.this, intent);
            }
        }, 15, 15 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans in the CheckBox label would not receive
        // taps.
        cbArgment.setMovementMethod(LinkMovementMethod.getInstance());
        cbArgment.setText(argmentString);
    }

    private void getRegCode() {
        String phone = editPhone.getText().toString().trim();
        // The number is validated locally, so an invalid number never reaches the server and the
        // button is not disabled.
        if (!AppUtil.isPhoneNo(phone)) {
            showToast("请您输入正确的手机号码");
        } else {
            setLoading(true);
            addSub().add(ApiFactory.create().getyzm(phone)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyObserver<String>(this) {
                        @Override
                        public void next(String s) {
                            showToast("发送成功");
                            // The button is disabled only after a successful send. A failed
                            // request leaves it usable, and the timer's onFinish is what
                            // re-enables it.
                            tvCode.setEnabled(false);
                            timer.start();
                        }
                    }));
        }
    }

    /**
     * 验证码登录
     */
    private void login() {
        String phone = editPhone.getText().toString().trim();
        String code = editCode.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure, so at most one toast appears
        // per tap.
        if (!AppUtil.isPhoneNo(phone)) {
            showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else if (!cbArgment.isChecked()) {
            showToast("阅读并同意用户协议");
        } else {
            setLoading(true);
            addSub().add(ApiFactory.create().yzmLogin(phone, code, 2, "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyObserver<LoginBean>(this) {
                        @Override
                        public void next(LoginBean loginBean) {
                            showToast("登录成功");
                            // Saving must come first, because the alias below and setType both
                            // read the user id and phone back from SP.
                            SP.saveData(YzmLoginAct.this, loginBean);
                            //别名
                            JPushInterface.setAlias(YzmLoginAct.this, SP.getId(YzmLoginAct.this), (String) SP.getAll(YzmLoginAct.this).get("phone"));
                            // Type 0 stops here and waits for the role dialog. Leaving the screen
                            // then happens in setType's success callback instead.
                            if (loginBean.getType() == 0) {
                                if (choiceDialog != null)
                                    choiceDialog.show();
                            } else {
                                // Comparing only when theme is non-null means a missing extra
                                // falls through to opening MainActivity.
                                if (theme != null && theme.equals("login")) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    startActivity(new Intent(YzmLoginAct.this, MainActivity.class));
                                    finish();
                                }
                            }

                        }
                    }));
        }
    }

    private void setType(int type) {
        setLoading(true);
        // Uses the id that login saved to SP, and the type chosen in the dialog.
        addSub().add(ApiFactory.create().yzmLoginSetType(SP.getId(this), type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<Object>(this) {
                    @Override
                    public void next(Object bean) {
                        // The dialog is dismissed before the screen finishes.
                        if (choiceDialog != null)
                            choiceDialog.dismiss();
                        if (theme != null && theme.equals("login")) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            startActivity(new Intent(YzmLoginAct.this, MainActivity.class));
                            finish();
                        }
                    }
                }));
    }

    /**
     * Counts down 60 seconds in 1-second ticks and is started only from getRegCode's success
     * callback.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (this != null) {
                // Integer division drops the fraction: 59999 ms left shows "59s" and 1500 ms shows
                // "1s".
                tvCode.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the button so another code can be requested.
            tvCode.setText("获取验证码");
            tvCode.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating tvCode after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
