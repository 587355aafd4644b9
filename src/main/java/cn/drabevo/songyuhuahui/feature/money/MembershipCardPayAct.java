/*
 * Lets the user pick Alipay, WeChat or account balance for a membership card and starts the chosen
 * payment for the price and card type passed in the launching intent. The radio buttons only
 * record a payment code. The pay button either hands balance payment to MembershipBalancePayAct or
 * asks the server to open the card and routes the returned order info to Alipay or WeChat. Each
 * success path ends the same way: it calls setResult(100) and finishes, so the caller can close as
 * well.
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
import cn.drabevo.songyuhuahui.beans.OpenCardBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.widget.alipay.PayResult;
import cn.drabevo.songyuhuahui.wxapi.WXEntryActivity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class MembershipCardPayAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_card)
    TextView tvOrderCard;
    @BindView(R.id.rb_group)
    RadioGroup rbGroup;
    @BindView(R.id.rbt_alipay)
    RadioButton rbtAlipay;
    @BindView(R.id.rbt_wxpay)
    RadioButton rbtWxpay;
    @BindView(R.id.rbt_balance)
    RadioButton rbtBalance;
    @BindView(R.id.tv_much)
    TextView tvMuch;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * Payment code: 0 means nothing is chosen yet, and 1 Alipay, 2 WeChat, 3 balance are set by
     * the radio clicks. It is sent to the server as a string.
     */
    private int payment = 0;
    private String money;
    private int type;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_payment_meth);
        ButterKnife.bind(MembershipCardPayAct.this);

        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvTitle.setText("选择支付方式");

        initEvent();
    }

    private void initEvent() {
        // Both extras come from the caller (MembershipCardSingleAct sends the price as a string).
        // A missing "money" extra shows up as "null" in the amount label.
        money = getIntent().getStringExtra("money");
        type = getIntent().getIntExtra("type",0);
        tvMuch.setText("¥"+money+"元");

        // Only clicks on these buttons change payment, because no listener is attached to rbGroup.
        rbtAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment = 1;
            }
        });
        rbtWxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment = 2;
            }
        });
        rbtBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment = 3;
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payment == 0) {
                    showToast("请选择支付方式");
                } else if (payment == 3) {//余额
                    Intent intent = new Intent();
                    intent.setClass(MembershipCardPayAct.this, MembershipBalancePayAct.class);
                    intent.putExtra("money", money);
                    intent.putExtra("payment", payment);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 100);
                } else {
                    // Alipay and WeChat first need a server order, which getOpenCard requests.
                    getOpenCard();
                }

            }
        });
    }

    private void getOpenCard() {
        setLoading(true);
        // The payment code is turned into text (1 becomes "1"). Results are observed on the main
        // thread so next can show toasts and start activities.
        addSub().add(ApiFactory.create()
                .openCard(SP.getId(this),type,payment + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<OpenCardBean>(this) {
                    @Override
                    public void next(OpenCardBean bean) {
                        System.out.println("开卡内容-----" + bean.getOrderInfo());
                        if (bean != null) {
                            if (payment == 1) {//支付宝
                                // The order info is the signed order string that aliPay hands to
                                // the Alipay SDK.
                                aliPay(bean.getOrderInfo());
                            } else if (payment == 2) {//微信
                                // The WeChat route passes the order info under "to_empty". Its
                                // outcome comes back as request 200 in onActivityResult.
                                Intent intent = new Intent(MembershipCardPayAct.this, WXEntryActivity.class);
                                intent.putExtra("to_empty", bean.getOrderInfo());
                                startActivityForResult(intent, 200);
                            } else if ("3".equals(payment)) {//余额
                                if ("1".equals(bean.getOrderInfo())) {
                                    showToast("开通成功");
                                    setResult(100);
                                    finish();

                                } else {
                                    showToast("开通失败");
                                }
                            }
                        }
                    }
                }));

    }

    //-----------------------------------------支付宝-----------------------------------------------------------
    private void aliPay(final String sign) {
        //异步处理
        Runnable payRun = new Runnable() {

            // Runs on a separate thread because payV2 blocks until the user leaves the Alipay
            // flow. The outcome is posted to payHandler rather than touching views from this
            // thread.
            @Override
            public void run() {
                //向支付宝发送支付请求
                PayTask payTask = new PayTask(MembershipCardPayAct.this);

                // The second argument asks the SDK to show its own loading UI. The returned map
                // carries the result fields read by PayResult.
                final Map<String, String> result = payTask.payV2(sign, true);

                // The value 1 in what must match the only case in handleMessage, or the result is
                // silently dropped.
                Message msg = payHandler.obtainMessage();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread thread = new Thread(payRun);
        thread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from WXEntryActivity counts as a successful opening. The 100 result tells this
        // screen's caller to finish too.
        if (requestCode == 200 & resultCode == RESULT_OK) {
            showToast("开通成功");
            setResult(100);
            finish();
        }
        // The balance screen reports success with result code 100. Passing it on lets
        // MembershipCardSingleAct, which started this screen with request 100, close in turn.
        if (requestCode == 100 && resultCode == 100) {
            setResult(100);
            finish();
        }
    }

    /**
     * Created during construction on the main thread, so the handler is bound to the main looper
     * and handleMessage may show toasts and call finish.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {

                    // The unchecked cast relies on payRun being the only sender of what 1, always
                    // with the map from payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("开通成功");
                        setResult(100);
                        finish();
                    } else {
                        showToast("支付失败");
                    }

                }
            }
        }
    };
}
