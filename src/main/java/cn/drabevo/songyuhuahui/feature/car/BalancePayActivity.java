/*
 * Shows an order's amount on a confirm screen and, when the pay button is tapped, submits the
 * order to the server. onCreate binds the views, reads an optional date and sets up the toolbar.
 * It then calls initEvent, which reads the price and order fields from the launching Intent and
 * wires the button to orderCreate. On success the screen returns result code 100 and opens the
 * order detail. On an error mentioning insufficient balance it also opens the recharge screen.
 */
package cn.drabevo.songyuhuahui.feature.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.OrderCreate;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.completepayoperation.OrderDetailPayAct;
import cn.drabevo.songyuhuahui.feature.money.RechargeAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import rx.android.schedulers.AndroidSchedulers;

public class BalancePayActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    private double price;

    private int address_id;
    private String order_item;
    private String message;
    private boolean is_use_score;
    private int use_coupon_id;
    private String cardId;
    /**
     * Fixed payment type sent with every order from this screen; nothing here changes it.
     */
    private int payment=3;
    private String date;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_balance_pay);
        ButterKnife.bind(this);
        date=getIntent().getStringExtra("date");
        // A missing extra becomes an empty string, so orderCreate always sends a non-null date.
        if(date==null){
            date="";
        }
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        // The title reads "confirm transaction".
        tvTitle.setText("确定交易");
        tvTitle.setTextColor(getResources().getColor(R.color.color_3));
        initEvent();
    }

    private void initEvent() {
        // A missing price shows as ¥0.00, and two decimals are always shown: 12.5 becomes ¥12.50.
        price = getIntent().getDoubleExtra("price",0.0);
        tvMoney.setText("¥"+String.format("%.2f",price));
        address_id = getIntent().getIntExtra("address_id",0);
        order_item = getIntent().getStringExtra("order_item");
        message = getIntent().getStringExtra("message");
        is_use_score = getIntent().getBooleanExtra("is_use_score",false);
        // This is 0 when no coupon was passed. The string extras order_item, message and cardId
        // stay null when absent and are sent as they are.
        use_coupon_id = getIntent().getIntExtra("use_coupon_id",0);
        cardId = getIntent().getStringExtra("cardId");
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderCreate();
            }
        });
    }

    private void orderCreate(){
        setLoading(true);
        // The city_id stored in SP must be a numeric String: the cast or Integer.parseInt throws
        // otherwise, before any request is made. Results are observed on the main thread so the
        // callbacks can touch views and start activities.
        addSub().add(ApiFactory.create().orderCreate(SP.getId(this),address_id,is_use_score,use_coupon_id,order_item, String.valueOf(SP.get(this, "client","")),message,payment,Integer.parseInt((String) SP.get(mContext, "city_id", "1")),cardId,date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<OrderCreate>(this){
                    @Override
                    public void next(OrderCreate orderCreate) {
                        // Result code 100 is set before finish so the screen that started this one
                        // receives it. The toast says payment succeeded.
                        setResult(100);
                        showToast("支付成功");
                        Intent intent = new Intent(BalancePayActivity.this, OrderDetailPayAct.class);
                        intent.putExtra("id",orderCreate.getId());
                        intent.putExtra("num",orderCreate.getOrdersNum());
                        intent.putExtra("city",orderCreate.getCity_id());
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(String errorinfo) {
                        // The base error handling runs first. Only a message containing "余额不足"
                        // (insufficient balance) also opens RechargeAct with request code 100.
                        // This screen is not finished in that case, so the pay button is still
                        // there on return.
                        super.onError(errorinfo);
                        if (errorinfo!=null&&errorinfo.contains("余额不足")){
                            Intent intent=new Intent();
                            intent.setClass(BalancePayActivity.this,RechargeAct.class);
                            startActivityForResult(intent,100);

                        }
                    }
                }));
    }
}
