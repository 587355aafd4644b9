/*
 * Takes a withdrawal request. The caller's balance arrives as the "balance" extra, and the user
 * types an account and an amount. The confirm button validates both before sending them with the
 * stored user id. On a successful reply the screen returns result 101 and closes; the all-withdraw
 * button copies the balance text into the amount field.
 */
package cn.drabevo.songyuhuahui.feature.money;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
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
import cn.drabevo.songyuhuahui.utils.EditTextUtil;

import rx.android.schedulers.AndroidSchedulers;

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_cash_balance)
    EditText etCashBalance;
    @BindView(R.id.tv_all_withdraw)
    TextView tvAllWithdraw;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Text of the "balance" extra. It may be null, in which case the balance check in
     * onViewClicked is skipped.
     */
    private String balance;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_withdraw);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("提现");
        balance = getIntent().getStringExtra("balance");
        tvBalance.setText("余额"+balance+"元");
    }

    @OnClick({R.id.tv_all_withdraw, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_withdraw:
                // Copies the balance text unchanged, so withdrawing the full balance passes the
                // balance check as an equal amount.
                etCashBalance.setText(""+balance);
                break;
            case R.id.tv_sure:
                // Checks run in order: account, then amount, then that the amount reads as a
                // decimal, then amount against balance, which is skipped when no balance came. An
                // amount equal to the balance is allowed: 100 against a balance of 100 passes, while
                // 100.01 is refused.
                if (EditTextUtil.isEditTextEmpty(etAccount)) {
                    showToast("请输入提现账号");
                } else if (EditTextUtil.isEditTextEmpty(etCashBalance)) {
                    showToast("请输入提现金额");
                } else if (!EditTextUtil.getEditTxtContent(etCashBalance).matches("\\d+\\.?\\d*|\\.\\d+")) {
                    showToast("请输入正确的提现金额");
                } else if (balance != null && Double.parseDouble(EditTextUtil.getEditTxtContent(etCashBalance)) > Double.parseDouble(balance)) {
                    showToast("提现金额不能大于当前余额");
                } else {
                    withdrawMoney();
                }
                break;
        }
    }

    private void withdrawMoney() {
        System.out.println("提现返回值---id="+SP.getId(this));
        setLoading(true);
        // Sends the account, the amount as the raw typed text, and a fixed "1" as the last
        // argument. setLoading(true) runs first so progress shows during the call.
        addSub().add(ApiFactory.create().withdrawMoney(SP.getId(this), EditTextUtil.getEditTxtContent(etAccount), EditTextUtil.getEditTxtContent(etCashBalance), "1"+"")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<Object>(this) {
                    @Override
                    public void next(Object bean) {
                        System.out.println("提现返回值---"+bean);
                        showToast("提现成功");
                        // Result 101 tells the caller the withdrawal went through, distinct from
                        // the 100 the recharge screen returns.
                        setResult(101);
                        finish();
                    }
                }));
    }
}
