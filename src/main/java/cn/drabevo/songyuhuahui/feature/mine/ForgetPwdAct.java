/*
 * Resets a password for a phone number in two steps on one screen. The code button asks getyzm to
 * text a code to the phone, and the confirm button checks the code and both password entries
 * before calling changePwd with the hashed password. Both buttons share onClick, which first
 * requires a valid phone number and then tells them apart by id. After a code is sent, the code
 * button is disabled while a sixty-second timer counts down on it; the button is re-enabled at the
 * end, and the timer is cancelled in onDestroy.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.AppUtil;
import cn.drabevo.songyuhuahui.utils.MD5Util;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 忘记密码: sets a new password for a phone number proven by an SMS code.
 */
public class ForgetPwdAct extends BaseActivity {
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
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.edit_pwd_again)
    EditText editPwdAgain;
    /**
     * Sixty seconds with a tick each second. The field is built with the activity, but it only
     * touches tvCode after start, which comes after binding.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the part second, e.g. 42500 ms left shows "42s".
            tvCode.setText(String.valueOf(millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            tvCode.setText("获取验证码");
            tvCode.setEnabled(true);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_forget_pwd);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("忘记密码");
    }

    @OnClick({R.id.tv_code, R.id.btn_sure})
    public void onClick(View view) {
        String phone = editPhone.getText().toString().trim();
        // The phone is checked before either action, so neither the code request nor the reset
        // goes out with a malformed number.
        if (!AppUtil.isPhoneNo(phone)) {
            showToast("请输入正确的手机号");
        } else if (view.getId() == R.id.tv_code) {
            setLoading(true);
            addSub().add(ApiFactory.create().getyzm(phone).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<String>(this) {
                @Override
                public void next(String s) {
                    showToast("发送成功");
                    // Disabled only when sending succeeded; a failed request leaves the button
                    // usable.
                    tvCode.setEnabled(false);
                    timer.start();
                }
            }));
        } else {
            // The confirm path; the phone has already passed the check above.
            resetPwd(phone);
        }
    }

    private void resetPwd(String phone) {
        String code = editCode.getText().toString().trim();
        String pwd = editPwd.getText().toString().trim();
        String pwdAgain = editPwdAgain.getText().toString().trim();
        // Only the first failing check shows its toast; e.g. a filled code with mismatched
        // passwords gets the consistency prompt.
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
        } else if (TextUtils.isEmpty(pwdAgain)) {
            showToast("请再次输入密码");
        } else if (!pwd.equals(pwdAgain)) {
            showToast("请检查两次密码是否一致");
        } else {
            setLoading(true);
            // type 1: the change is proven by the SMS code.
            addSub().add(ApiFactory.create().changePwd(phone, MD5Util.encrypt(pwd), code, 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyObserver<String>(this) {
                        @Override
                        public void next(String s) {
                            showToast("密码修改成功");
                            finish();
                        }
                    }));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they do not update the label of a destroyed screen.
        timer.cancel();
        super.onDestroy();
    }
}
