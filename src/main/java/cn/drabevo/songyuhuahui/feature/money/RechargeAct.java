/*
 * Lets a signed-in user top up their account balance and then pay for the top-up through Alipay or
 * WeChat. onCreate shows the balance passed in by the caller. initEvent then wires up the preset
 * amount boxes and the free-form amount field, which clear each other, and refreshes the balance
 * from the server. Tapping the recharge button hands the chosen amount to ChoosePaymentMethAct.
 * The popup path stores the amount in rechargeMoney, lets the user pick a payment label, asks the
 * server for an order and starts the matching payment. Each success path ends with setResult(100)
 * and finish.
 */
package cn.drabevo.songyuhuahui.feature.money;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.ChargeMoneyBean;
import cn.drabevo.songyuhuahui.beans.UserBalanceBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.dialog.PayModeDialog;
import cn.drabevo.songyuhuahui.intentmanager.Intentmanager;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.popwindow.CommonPopWindow;
import cn.drabevo.songyuhuahui.utils.CheckBoxUtil;
import cn.drabevo.songyuhuahui.utils.EditTextUtil;
import cn.drabevo.songyuhuahui.widget.alipay.PayResult;
import cn.drabevo.songyuhuahui.wxapi.WXEntryActivity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class RechargeAct extends BaseActivity implements CommonPopWindow.ViewClickListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.cb_500)
    CheckBox cb500;
    @BindView(R.id.cb_1000)
    CheckBox cb1000;
    @BindView(R.id.cb_2000)
    CheckBox cb2000;
    @BindView(R.id.cb_5000)
    CheckBox cb5000;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;

    /**
     * Balance as text. It starts from the "balance" extra and is replaced by the server value once
     * getMembershipCardInfo answers.
     */
    private String balance;
    /**
     * Amount for the current top-up. It is set before the popup is built so getChildView can show
     * it, and rechargeMoney later sends it to the server.
     */
    private String rechargeMoney = "";
    /**
     * Payment label field inside the popup. It is kept as a field because the OK button and the
     * PayModeDialog callback both read or write it after getChildView returns.
     */
    private TextView tvChiocePay;
    /**
     * Payment code sent to the server: 1 for Alipay, 2 for WeChat, 0 otherwise. The reply callback
     * reads it again to pick the payment path.
     */
    private int payment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recharge);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("充值");
        // May be null when the caller passes no extra; the label in initEvent then shows 0.
        balance = getIntent().getStringExtra("balance");
        initEvent();
    }

    /**
     * Fetches the user's record by the stored id and, on the main thread, overwrites both balance
     * and the amount label. The screen therefore ends up showing the server figure even if the
     * passed-in extra was out of date.
     */
    private void getMembershipCardInfo() {
        addSub().add(ApiFactory.create().getUserInfo(SP.getId(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<UserBalanceBean>(this) {
                    @Override
                    public void next(UserBalanceBean balanceBean) {
                        if (balanceBean != null) {
                            balance = balanceBean.getBalance()+"";
                            tvMoney.setText("¥" + (balance == null ? "0" : balance));
                        }
                    }
                }));
    }

    private void initEvent() {
        // Shows the passed-in value first, so the label is filled before the network reply
        // arrives.
        tvMoney.setText("¥" + (balance == null ? "0" : balance));
        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intentmanager.jumpToRechargeRecordAct(RechargeAct.this, new Intent());
            }
        });
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing any amount unchecks every preset box, so a typed amount and a preset
                // never both count. Clearing the field, as the box listeners do, leaves the boxes
                // alone, which keeps these listeners from undoing each other.
                if (!EditTextUtil.isEmptyEditText(etMoney)) {
                    CheckBoxUtil.setAllCheckFalse(cb500, cb1000, cb2000, cb5000);
                }
            }
        });
        cb500.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only checking a box, not unchecking it, clears the other three boxes and the
                // typed amount. For example, checking cb1000 after typing 300 leaves only cb1000
                // set and an empty field.
                if (isChecked) {
                    CheckBoxUtil.setAllCheckFalse(cb1000, cb2000, cb5000);
                    etMoney.setText("");
                }
            }
        });
        cb1000.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    CheckBoxUtil.setAllCheckFalse(cb500, cb2000, cb5000);
                    etMoney.setText("");
                }
            }
        });
        cb2000.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    CheckBoxUtil.setAllCheckFalse(cb1000, cb500, cb5000);
                    etMoney.setText("");
                }
            }
        });
        cb5000.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    CheckBoxUtil.setAllCheckFalse(cb1000, cb2000, cb500);
                    etMoney.setText("");
                }
            }
        });
        // Runs after all listeners are attached; the reply only updates balance and its label.
        getMembershipCardInfo();
    }

    /**
     * Chooses which amount to send. If nothing is chosen, a prompt is shown; a typed amount wins
     * over the boxes; otherwise the text of the checked box is used. Request code 100 is matched
     * in onActivityResult.
     */
    @OnClick(R.id.tv_recharge)
    public void onViewClicked() {
        Intent intent = new Intent();
        if (EditTextUtil.isEmptyEditText(etMoney) && !CheckBoxUtil.isExistChecked(cb500, cb1000, cb2000, cb5000)) {
            showToast("请选择或输入需要充值的金额");
        } else if (!EditTextUtil.isEmptyEditText(etMoney)) {//输入
            intent.putExtra("money", EditTextUtil.getEditTxtContent(etMoney));
            intent.setClass(this,ChoosePaymentMethAct.class);
            startActivityForResult(intent,100);
        } else {//选择
            String content = CheckBoxUtil.getCheckeBoxContent(cb500, cb1000, cb2000, cb5000);
            // Skips the launch when the helper returns null for the boxes.
            if(content!=null){
                intent.putExtra("money", content);
                intent.setClass(this,ChoosePaymentMethAct.class);
                startActivityForResult(intent,100);
            }
        }
    }

    /**
     * Stores the amount before building the popup, because getChildView, which receives this
     * activity as its click listener, copies it into the popup's amount label.
     */
    private void recharge(String money) {
        rechargeMoney = money;
        CommonPopWindow.everyTimeNewBuilder().setView(R.layout.layout_membership_card_pay)
                .setAnimationStyle(R.style.PopupAnimation)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(this)
                .showAsBottom(llRecharge);
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        switch (mLayoutResId) {
            case R.layout.layout_membership_card_pay:
                tvChiocePay = view.findViewById(R.id.tv_chioce_pay);
                TextView tvMoney = view.findViewById(R.id.tv_money);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);
                TextView tvOk = view.findViewById(R.id.tv_ok);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (EditTextUtil.isTextViewEmpty(tvChiocePay)) {
                            showToast("请选择支付方式");
                        } else {
                            rechargeMoney(EditTextUtil.getTextViewContent(tvChiocePay));
                        }
                    }
                });
                tvMoney.setText("" + rechargeMoney);
                tvChiocePay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PayModeDialog payModeDialog = new PayModeDialog(RechargeAct.this, true, EditTextUtil.getTextViewContent(tvChiocePay), new PayModeDialog.IName() {
                            @Override
                            public void getName(String name) {
                                if (tvChiocePay != null)
                                    tvChiocePay.setText(name);
                            }
                        });
                        payModeDialog.show();
                    }
                });
                break;
        }
    }
    /**
     * Maps the label to a payment code by substring: a label containing the WeChat name gives 2
     * and one containing the Alipay name gives 1. Any other label sends 0, and the reply then only
     * closes the popup. setLoading(true) runs before the request starts.
     */
    private void rechargeMoney(final String payType) {
        payment = 0;
        if (payType.contains("微信"))
            payment = 2;
        else if (payType.contains("支付宝"))
            payment = 1;
        setLoading(true);
        addSub().add(ApiFactory.create().chargeMoney(SP.getId(this), payment, rechargeMoney)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<ChargeMoneyBean>(this) {
                    @Override
                    public void next(ChargeMoneyBean bean) {
                        CommonPopWindow.dismiss();
                        // The popup is closed before the reply is checked, so a reply without
                        // order info closes it and does nothing more.
                        if (bean != null && bean.getOrderInfo() != null) {
                            if (payment == 1) {
                                aliPay(bean.getOrderInfo());
                            } else if (payment == 2) {
                                Intent intent = new Intent(RechargeAct.this, WXEntryActivity.class);
                                intent.putExtra("to_empty", bean.getOrderInfo());
                                // Request code 200 with RESULT_OK is handled as success in
                                // onActivityResult.
                                startActivityForResult(intent,200);
                            }
                        }
                    }
                }));
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * is posted to payHandler with what = 1 so it reaches the UI thread.
     */
    private void aliPay(final String sign) {
        Runnable payRun = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(RechargeAct.this);
                Map<String, String> result = payTask.payV2(sign, true);
                Message msg = payHandler.obtainMessage();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread thread = new Thread(payRun);
        thread.start();
    }

    /**
     * Created during field set-up on the UI thread, so handleMessage runs there and may update
     * views and finish the activity.
     */
    private Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // Only a resultStatus of 9000 is treated as paid. Any other status, including
                // null, shows the failure toast and keeps the screen open.
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("充值成功");
                    setResult(100);
                    finish();
                } else {
                    showToast("支付失败");
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==100 && resultCode==100){
            setResult(100);
            finish();
        }else if(requestCode==200 && resultCode==RESULT_OK){
            showToast("充值成功");
            setResult(100);
            finish();
        }
    }
}
