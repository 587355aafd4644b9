/*
 * Lets the user pick a payment method for an order whose details arrive as intent extras, then
 * starts payment. Each radio button sets the `payment` code. Pay with code 3 hands every order
 * field to BalancePayActivity and waits for result code 100. Any other code creates the order on
 * the server first. Code 1 then runs Alipay's PayTask on a worker thread and posts the result to
 * payHandler on the main thread; otherwise WXEntryActivity is opened for request 200. A successful
 * payment broadcasts ORDERCLEAR on RxBus, opens MyOrderActPayActivity and closes this screen.
 */
package cn.drabevo.songyuhuahui.feature.car;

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
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.beans.OrderCreate;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.completepayoperation.MyOrderActPayActivity;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.widget.RxBus;
import cn.drabevo.songyuhuahui.widget.alipay.PayResult;
import cn.drabevo.songyuhuahui.wxapi.WXEntryActivity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 选择支付方式
 */
public class SendOrderAct extends BaseActivity {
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
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rb_group)
    RadioGroup rbGroup;
    @BindView(R.id.rbt_alipay)
    RadioButton rbtAlipay;
    @BindView(R.id.rbt_wxpay)
    RadioButton rbtWxpay;
    @BindView(R.id.rbt_balance)
    RadioButton rbtBalance;
    /**
     * 1 is set by rbtAlipay, 2 by rbtWxpay and 3 by rbtBalance; onCreate replaces this start value
     * with 1.
     */
    private int payment = 3;
    private int address_id;
    private String order_item;
    private String message;
    private boolean is_use_score;
    private int use_coupon_id;
    private String cardId;
    private double price;
    /**
     * Event name sent on RxBus after a successful payment.
     */
    public static final String ORDERCLEAR = "orderclear";
    private String date;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_send_order);
        ButterKnife.bind(this);
        // A missing extra becomes "" so the balance screen and the create request always get a
        // non-null value.
        date = getIntent().getStringExtra("date");
        if (date == null) {
            date = "";
        }
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("选择支付方式");
        initEvent();
        // setChecked does not run the button's click listener, so payment is set by hand to match.
        rbtAlipay.setChecked(true);
        payment = 1;
    }

    private void initEvent() {
        // Missing number extras become 0 and a missing flag becomes false, while json and message
        // stay null if absent.
        address_id = getIntent().getIntExtra("address_id", 0);
        order_item = getIntent().getStringExtra("json");
        message = getIntent().getStringExtra("message");
        is_use_score = getIntent().getBooleanExtra("is_use_score", false);
        use_coupon_id = getIntent().getIntExtra("use_coupon_id", 0);
        price = getIntent().getDoubleExtra("price", 0);
        // "%.2f" always shows two decimals, for example 12.5 becomes "¥12.50".
        tvMuch.setText("¥" + String.format("%.2f", price));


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
            public void onClick(View view) {
                payment = 3;
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance path does not create the order here; every order field goes to
                // BalancePayActivity, and its result is handled under request 100.
                if (payment == 3) {
                    Intent intent = new Intent();
                    intent.putExtra("address_id", address_id);
                    intent.putExtra("is_use_score", is_use_score);
                    intent.putExtra("use_coupon_id", use_coupon_id);
                    intent.putExtra("order_item", order_item);
                    intent.putExtra("message", message);
                    intent.putExtra("cardId", cardId);
                    intent.putExtra("price", price);
                    intent.putExtra("date", date);
                    intent.setClass(SendOrderAct.this, BalancePayActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    orderCreate();
                }

            }
        });


        // This is read before onCreate returns, so it is set before any click can be handled.
        cardId = getIntent().getStringExtra("cardId");
        if (cardId == null) {
            cardId = "";
        }

    }

    //下单请求
    private void orderCreate() {
        setLoading(true);
        // Only codes other than 3 reach this call, so payment here is 1 or 2.
        addSub().add(ApiFactory.create().orderCreate(SP.getId(this), address_id, is_use_score, use_coupon_id, order_item,

                String.valueOf(SP.get(this, "client", "")), message, payment, Integer.parseInt((String) SP.get(mContext, "city_id", "1")), cardId, date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<OrderCreate>(this) {
                    @Override
                    public void next(OrderCreate orderCreate) {
                        // payment is read when the response arrives, so the branch follows the
                        // button selected last.
                        if (payment == 1) {
                            aliPay(orderCreate.getOrdersInfo());
                        } else {
                            // Every code other than 1 goes here, with the server's order info
                            // under "to_empty".
                            Intent intent = new Intent(SendOrderAct.this, WXEntryActivity.class);
                            intent.putExtra("to_empty", orderCreate.getOrdersInfo());
                            startActivityForResult(intent, 200);
                        }
                    }
                }));
    }


    private void aliPay(final String sign) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread and its result map
        // is passed back through payHandler.
        Runnable payRun = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(SendOrderAct.this);
                Map<String, String> result = payTask.payV2(sign, true);
                // what = 1 is the only case payHandler handles.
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
     * Created during the activity's construction, so it is bound to the main thread's Looper and
     * may touch views and start activities.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                {
                    PayResult result = new PayResult((Map<String, String>) msg.obj);
                    if (TextUtils.equals(result.getResultStatus(), "9000"))//成功
                    {
                        showToast("支付成功");
                        RxBus.get().send(new Event(ORDERCLEAR));//通知刷新购物车
                        startActivity(new Intent(SendOrderAct.this, MyOrderActPayActivity.class));
                        finish();
                    } else {
                        showToast("支付失败");
                    }
                }
                break;
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 with RESULT_OK follows the same success steps as the Alipay path.
        if (requestCode == 200 & resultCode == RESULT_OK) {
            RxBus.get().send(new Event(ORDERCLEAR));//通知刷新购物车
            startActivity(new Intent(this, MyOrderActPayActivity.class));
            finish();
        }

        // A result of 100 from the balance screen is passed on to this activity's caller as 100,
        // then this screen closes.
        if (requestCode == 100 & resultCode == 100) {
            setResult(100);
            finish();
        }
    }
}
