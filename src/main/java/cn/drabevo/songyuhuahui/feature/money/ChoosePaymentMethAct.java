/*
 * Lets the user pick a payment channel for topping up the amount passed in the "money" extra, then
 * asks the server for a charge order and hands the returned order string to the matching payment
 * flow. A radio button click sets the payment code, and the pay button calls rechargeMoney only
 * once a code is set. For Alipay the SDK call runs on a new thread and posts its result map to
 * payHandler. For WeChat the order string goes to WXEntryActivity, and onActivityResult reads the
 * outcome. Either success sets result 100 and closes the screen.
 */
package cn.drabevo.songyuhuahui.feature.money;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.ChargeMoneyBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.popwindow.CommonPopWindow;
import cn.drabevo.songyuhuahui.widget.alipay.PayResult;
import cn.drabevo.songyuhuahui.wxapi.WXEntryActivity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class ChoosePaymentMethAct extends BaseActivity {
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_much)
    TextView tvMuch;
    @BindView(R.id.tv_order_card)
    TextView tvOrderCard;
    @BindView(R.id.rbt_alipay)
    RadioButton rbtAlipay;
    @BindView(R.id.rbt_wxpay)
    RadioButton rbtWxpay;
    @BindView(R.id.rbt_balance)
    RadioButton rbtBalance;
    @BindView(R.id.rb_group)
    RadioGroup rbGroup;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    private int payment = 0; //支付方式   0 未选  1 支付宝  2 微信  3 余额支付
    private String money;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_payment_meth);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("选择支付方式");
        initEvent();
    }

    private void initEvent() {
        // The amount stays the raw string extra: it is shown with a "元" suffix and sent unchanged
        // to the server, so an absent extra displays as "null元".
        money = getIntent().getStringExtra("money");
        // With the balance option hidden, code 3 cannot be picked from this screen even though its
        // click listener is still set below.
        rbtBalance.setVisibility(View.GONE);
        tvMuch.setText(money+"元");
        rbtAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = 1;
            }
        });
        rbtWxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = 2;
            }
        });
        rbtBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = 3;
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payment stays 0 until a radio button is clicked, so no request is sent before a
                // channel is chosen.
                if(payment == 0){
                    showToast("请选择支付方式");
                }else{
                    rechargeMoney();
                }
            }
        });
    }

    private void rechargeMoney() {
        setLoading(true);
        // The charge request carries the stored user id, the chosen payment code and the money
        // string; observeOn makes next run on the main thread, where the popup can be dismissed
        // and an activity started.
        addSub().add(ApiFactory.create()
                .chargeMoney(SP.getId(this),payment,money)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<ChargeMoneyBean>(this) {
                    @Override
                    public void next(ChargeMoneyBean bean) {
                        CommonPopWindow.dismiss();
                        // A null bean or a missing orderInfo ends here silently, with no payment
                        // started and no message shown.
                        if(bean!=null&&bean.getOrderInfo()!=null){
                             // The payment code chosen earlier picks the flow; code 3 would reach
                             // this point but start neither flow.
                             if(payment == 1){
                                aliPay(bean.getOrderInfo());
                            }else if(payment == 2){
                                Intent intent = new Intent(ChoosePaymentMethAct.this,WXEntryActivity.class);
                                intent.putExtra("to_empty",bean.getOrderInfo());
                                startActivityForResult(intent, 200);
                            }
                        }
                    }
                }));
    }

    private void aliPay(final String sign) {
        Runnable payRun = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow returns, so it runs on the separate thread
                // started below rather than on the main thread.
                PayTask payTask = new PayTask(ChoosePaymentMethAct.this);
                Map<String, String> result = payTask.payV2(sign, true);

                // The result goes through the Handler so that the toast and finish run on the
                // thread the Handler was built on, which is the one that constructed the activity.
                Message msg = payHandler.obtainMessage();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);

            }
        };

        Thread thread = new Thread(payRun);
        thread.start();
    }

    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // On status "9000", result code 100 tells the calling screen that the top-up
                // succeeded.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    showToast("充值成功");
                    setResult(100);
                    finish();
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    showToast("支付失败");
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 matches the WeChat launch in next; any result other than RESULT_OK
        // leaves the screen open without a message.
        if(resultCode == RESULT_OK&&requestCode==200){
            showToast("充值成功");
            setResult(100);
            finish();
        }
    }
}
