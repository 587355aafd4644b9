/*
 * Changes the logged-in user's password. Two entries are compared and, if they match, the first is
 * passed through MD5Util.encrypt and sent to changePwd with the phone kept in SP. On success the
 * user is told and the screen closes; any failed check only shows a toast and sends nothing.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.os.Bundle;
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
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.MD5Util;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 修改密码 of the logged-in user, whose stored phone names the account.
 */
public class EditPwdAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.edit_pwd_again)
    EditText editPwdAgain;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_pwd);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("修改密码");
    }

    @OnClick(R.id.btn_sure)
    public void onClick(View view) {
        // Both entries are trimmed, so surrounding spaces are neither checked nor sent.
        String pwd = editPwd.getText().toString().trim();
        String pwdAgain = editPwdAgain.getText().toString().trim();
        // Checks run in order and only the first failure is shown. For example, both fields empty
        // gives the first-password prompt, while "abc" and "abd" give the mismatch prompt.
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
        } else if (TextUtils.isEmpty(pwdAgain)) {
            showToast("请再次输入密码");
        } else if (!pwd.equals(pwdAgain)) {
            showToast("请检查两次密码是否一致");
        } else {
            // Loading is shown only once every check has passed. The phone sent comes from SP with
            // an empty string as default, and the code argument is left empty.
            setLoading(true);
            // type 0: the change goes by the phone number alone, without an SMS code.
            addSub().add(ApiFactory.create().changePwd((String) SP.get(this, "phone", ""), MD5Util.encrypt(pwd), "", 0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyObserver<String>(this) {
                        @Override
                        public void next(String s) {
                            // Reached only on a successful response, on the main thread because of
                            // observeOn.
                            showToast("密码修改成功");
                            finish();
                        }
                    }));
        }
    }
}
