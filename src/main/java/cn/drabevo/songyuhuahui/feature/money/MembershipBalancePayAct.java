/*
 * Confirms opening a membership card: it shows the amount from the "money" extra and, when pay is
 * tapped, sends the user id and the card type and payment code from the extras to the openCard
 * request. An orderInfo of "1" in the reply means success, which sets result 100 and closes the
 * screen; any other value shows a failure toast. If the error text contains "余额不足", the recharge
 * screen is opened with request code 100.
 */
package cn.drabevo.songyuhuahui.feature.money;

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
import cn.drabevo.songyuhuahui.beans.OpenCardBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import rx.android.schedulers.AndroidSchedulers;

public class MembershipBalancePayAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    private String money;
    private int type;
    private int payment = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_balance_pay);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("确定交易");
        tvTitle.setTextColor(getResources().getColor(R.color.color_3));
        initEvent();
    }

    private void initEvent() {
        // type and payment fall back to 0 when their extras are absent, and those zeros are sent
        // to the server as they are.
        type = getIntent().getIntExtra("type",0);
        payment = getIntent().getIntExtra("payment",0);
        money = getIntent().getStringExtra("money");
        tvMoney.setText("¥"+money);
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              orderCreate();
            }
        });
    }

    private void orderCreate() {
        setLoading(true);
        addSub().add(ApiFactory.create()
                .openCard(SP.getId(this), type,""+payment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<OpenCardBean>(this) {
                    @Override
                    public void next(OpenCardBean bean) {
                        System.out.println("开卡内容-----"+(bean!=null?bean.getOrderInfo():null));
                       // A null bean is ignored, leaving the screen open with no toast.
                       if(bean!=null){
                           if("1".equals(bean.getOrderInfo())){
                               showToast("开通成功");
                               setResult(100);
                               finish();
                           }else{
                               showToast("开通失败");
                           }
                       }
                    }

                    @Override
                    public void onError(String errorinfo) {
                        // The base error handling runs first; the extra step below applies only
                        // when the message text is about an insufficient balance.
                        super.onError(errorinfo);
                        if(errorinfo!=null&&errorinfo.contains("余额不足")){
                            Intent intent = new Intent();
                            intent.setClass(MembershipBalancePayAct.this, RechargeAct.class);
                            // The user is sent to RechargeAct to top up; this screen stays open
                            // underneath, so the user can tap pay again afterwards.
                            startActivityForResult(intent, 100);
                        }
                    }
                }));
    }

}
