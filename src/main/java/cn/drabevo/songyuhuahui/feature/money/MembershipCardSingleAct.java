/*
 * Shows the description of one membership card type, chosen by the list position in the intent
 * (position + 1 gives type 1 trial, 2 month or 3 season). On start it queries all card types from
 * the server, and setExplain fills the texts, price and highlighted benefit value for the matching
 * entry. Tapping the open button refuses the trial card. For month or season cards it asks for
 * confirmation and then opens MembershipCardPayAct with the type and price. A popup path through
 * getChildView and getOpenCard can also pay directly by Alipay, WeChat or balance. Every success
 * path ends with setResult(100) and finish.
 */
package cn.drabevo.songyuhuahui.feature.money;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.CardTypeBean;
import cn.drabevo.songyuhuahui.beans.OpenCardBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.dialog.MemberCardDialog;
import cn.drabevo.songyuhuahui.dialog.PayModeDialog;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.popwindow.CommonPopWindow;
import cn.drabevo.songyuhuahui.utils.EditTextUtil;
import cn.drabevo.songyuhuahui.widget.alipay.PayResult;
import cn.drabevo.songyuhuahui.wxapi.WXEntryActivity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 会员卡说明页
 */
public class MembershipCardSingleAct extends BaseActivity implements CommonPopWindow.ViewClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_explain_1)
    TextView tvExplain1;
    @BindView(R.id.tv_explain_2)
    TextView tvExplain2;
    @BindView(R.id.tv_explain_3)
    TextView tvExplain3;
    @BindView(R.id.tv_membership_open)
    TextView tvMembershipOpen;
    @BindView(R.id.iv_overflow_logo)
    ImageView ivOverflowLogo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_quanyi)
    TextView tv_quanyi;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_item)
    LinearLayout ll_item;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_money_explain)
    TextView tvMoneyExplain;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    /**
     * Card type code, 1 trial, 2 month, 3 season. It is first derived from the intent position and
     * later overwritten by setExplain with the matched entry's type.
     */
    private int type;
    private TextView tvChiocePay;
    private SpannableString spannableStr;
    /**
     * Kept as a field so the Ok listener can dismiss the same dialog it belongs to.
     */
    private MemberCardDialog memberCardDialog;
    /**
     * Price of the matched card type. It stays null until the query answers, and in that case it
     * is shown and forwarded as "null".
     */
    private Object payValue;//金额

    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_membership_card_single);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvTitle.setText("会员卡说明");

        // A missing extra defaults to 0 and so selects type 1. For example, position 2 gives type
        // 3.
        position = getIntent().getIntExtra("position", 0);
        type = position + 1;
        initEvent();
    }

    private void initEvent() {
        getCardTypeQuery();

    }

    //1体验卡，2月卡，3季卡，
    private void getCardTypeQuery() {
        setLoading(true);
        // The response lists every card type, and the loop filters it locally. If several entries
        // share the type, setExplain runs for each and the last one wins. If none matches, the
        // views keep their layout defaults.
        addSub().add(ApiFactory.create()
                .cardTypeQuery()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<CardTypeBean>(this) {
                    @Override
                    public void next(CardTypeBean bean) {
                        if (bean != null && bean.getList() != null) {
                            for (int i = 0; i < bean.getList().size(); i++) {
                                if (bean.getList().get(i).getType() == type) {
                                    setExplain(bean.getList().get(i));
                                }

                            }
                        }
                    }
                }));
    }

    @OnClick(R.id.tv_membership_open)
    public void onViewClicked() {
        // The trial card only gets a toast, with no dialog and no payment.
        if (type == 1) {
            showToast("已经开通了体验卡");
        } else {
            if (type == 2) { //month
                // A new dialog is built on each tap. Its Ok button closes it before moving on to
                // the payment choice screen.
                memberCardDialog = new MemberCardDialog(MembershipCardSingleAct.this);
                memberCardDialog.setContent("是否开通月卡会员？");
                memberCardDialog.setCancel();
                memberCardDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        memberCardDialog.dismiss();
                        //选择支付方式
                        choicePayMeth();
                    }
                });

            } else if (type == 3) {//season
                memberCardDialog = new MemberCardDialog(MembershipCardSingleAct.this);
                memberCardDialog.setContent("是否开通季卡会员？");
                memberCardDialog.setCancel();
                memberCardDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        memberCardDialog.dismiss();

                        //选择支付方式
                        choicePayMeth();
                    }
                });
            }
            // Types outside 1 to 3 build no dialog on this tap. The null check keeps show from
            // being called on nothing.
            if (memberCardDialog != null) {
                memberCardDialog.show();
            }

        }
    }

    /**
     * 设置content
     */
    private void setExplain(CardTypeBean.ListBean bean) {
        if (bean != null) {
            // Appending "" turns a null remark into the text "null", so this check only skips a
            // truly empty remark.
            String remark = bean.getRemark() + "";
            if (!"".equals(remark)) {
                // At least three lines are needed. With fewer, the three explain views keep their
                // previous text, and lines after the third are ignored.
                String[] split = remark.split("\n");
                if (split.length > 2) {
                    tvExplain1.setText(split[0]);
                    tvExplain2.setText(split[1]);
                    tvExplain3.setText(split[2]);
                }
            }

            // Stored for later use by the payment popup and choicePayMeth, which forwards it as
            // the "money" extra.
            payValue = bean.getPayment();

            type = bean.getType();
            String typeContent = "";
            Object value = bean.getValue();
            // Each known type sets its name, duration and background. Any other type leaves
            // typeContent empty, so the money explanation below is not set.
            if (type == 1) {
                tv_name.setText("VIP体验卡会员");
                tv_quanyi.setText("权益体验卡");
                tv_time.setText("使用时限：7天");
                ll_item.setBackgroundResource(R.drawable.icon_tiyan_ka_bg);
                typeContent = "体验卡会员7天获得的福利价值可达" + value + "元";
            } else if (type == 2) {
                tv_name.setText("VIP月卡会员");
                tv_quanyi.setText("权益月卡");
                tv_time.setText("使用时限：1个月");
                ll_item.setBackgroundResource(R.drawable.icon_yue_ka_bg);
                typeContent = "月卡会员每月获得的福利价值可达" + value + "元";
            } else if (type == 3) {
                tv_name.setText("VIP季卡会员");
                tv_quanyi.setText("权益季卡");
                tv_time.setText("使用时限：1季度");
                ll_item.setBackgroundResource(R.drawable.icon_nian_ka_bg);
                typeContent = "季卡会员每季获得的福利价值可达" + value + "元";
            }
            tv_money.setText("" + bean.getPayment());

            if (!"".equals(typeContent)) {
                spannableStr = new SpannableString(typeContent);
                // The span covers the value plus the trailing 元. For example, with value 199 the
                // text ends "可达199元", and the start is length − 3 − 1, which colors the last four
                // characters "199元". A null value is counted as the four letters of "null".
                spannableStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FD7F92)), spannableStr.length() - (value + "").length() - 1, spannableStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMoneyExplain.setText(spannableStr);
            }
        }
    }

    /**
     * Callback from CommonPopWindow once a popup layout is inflated. Only the payment confirmation
     * layout is wired, and any other layout id is ignored.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        switch (mLayoutResId) {

            case R.layout.layout_membership_card_pay:
                tvChiocePay = view.findViewById(R.id.tv_chioce_pay);
                TextView tvMoney = view.findViewById(R.id.tv_money);
                TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                TextView tv_ok = view.findViewById(R.id.tv_ok);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonPopWindow.dismiss();
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The chosen method's display text is the only input to getOpenCard, so an
                        // empty text blocks the request.
                        if (EditTextUtil.isTextViewEmpty(tvChiocePay)) {
                            showToast("请选择支付方式");
                        } else {
                            CommonPopWindow.dismiss();
                            getOpenCard(EditTextUtil.getTextViewContent(tvChiocePay));
                        }
                    }
                });
                tvMoney.setText("" + payValue);

                // PayModeDialog receives the current selection and writes the picked name back
                // into tvChiocePay through the IName callback.
                tvChiocePay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //显示选择支付方式 dialog
                        PayModeDialog payModeDialog = new PayModeDialog(MembershipCardSingleAct.this, false, EditTextUtil.getTextViewContent(tvChiocePay), new PayModeDialog.IName() {
                            @Override
                            public void getName(String keyName) {
                                if (tvChiocePay != null) {
                                    tvChiocePay.setText(keyName);
                                }
                            }
                        });
                        payModeDialog.show();
                    }
                });

                break;

        }
    }

    /**
     * Server payment code as a string. It is read again inside the response callback to pick the
     * payment route.
     */
    String payment = "";

    private void getOpenCard(String payMeth) {
        // Matches by substring, checking balance, then WeChat, then Alipay. Text containing none
        // of them leaves payment with its value from an earlier call.
        if (payMeth.contains("余额")) {
            payment = "3";
        } else if (payMeth.contains("微信")) {
            payment = "2";
        } else if (payMeth.contains("支付宝")) {
            payment = "1";
        }

        setLoading(true);
        // Same server call as in MembershipCardPayAct, but here the payment code is already a
        // string and the card type is this screen's type.
        addSub().add(ApiFactory.create()
                .openCard(SP.getId(this), type, payment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<OpenCardBean>(this) {
                    @Override
                    public void next(OpenCardBean bean) {
                        if (bean != null) {
                            System.out.println("开卡内容-----" + bean.getOrderInfo());
                            if ("1".equals(payment)) {//支付宝
                                aliPay(bean.getOrderInfo());
                            } else if ("2".equals(payment)) {//微信
                                Intent intent = new Intent(MembershipCardSingleAct.this, WXEntryActivity.class);
                                intent.putExtra("to_empty", bean.getOrderInfo());
                                startActivityForResult(intent, 200);
                            } else if ("3".equals(payment)) {//余额
                                // For balance payment the server itself performs the payment, and
                                // order info "1" means the card was opened. Any other value is
                                // treated as a failure.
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

            // Runs off the main thread because payV2 blocks. The result map is handed to
            // payHandler so it is handled on the UI thread.
            @Override
            public void run() {
                //向支付宝发送支付请求
                PayTask payTask = new PayTask(MembershipCardSingleAct.this);

                final Map<String, String> result = payTask.payV2(sign, true);

                // The value 1 in what is the only case payHandler handles.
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
        // Request 100 is either MembershipCardPayAct from choicePayMeth, which returns 100 after
        // any successful route, or nothing else. The 100 is passed on so this screen's caller also
        // learns of the success.
        if (requestCode == 100 && resultCode == 100) {
            setResult(100);
            finish();
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            showToast("开通成功");
            setResult(100);
            finish();
        }
    }

    /**
     * Bound to the main looper because the field is initialized while the activity is constructed
     * on the main thread.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {

                    // The unchecked cast holds because aliPay's runnable is the only sender of
                    // what 1.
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

    /**
     * Hands the card type and the price as text to the payment screen. That screen shows "¥" +
     * money + "元" and answers request 100 with result 100 on success.
     */
    private void choicePayMeth() {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("money", payValue + "");
        intent.setClass(this, MembershipCardPayAct.class);
        startActivityForResult(intent, 100);
    }
}
