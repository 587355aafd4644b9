/*
 * Shows the membership card types fetched from the server in a swiping pager and lets the user
 * open the selected card. getCardTypeQuery fills the pager, and each page change runs setExplain,
 * which updates the explanation texts and the shared fields type and payValue that the open button
 * and the payment steps read. The open button confirms through a dialog and then starts
 * MembershipCardPayAct; getOpenCard can also send an open request with a payment code and finish
 * it by balance, by Alipay on a worker thread, or through the WeChat entry activity. Every success
 * path sets result 100 and finishes.
 */
package cn.drabevo.songyuhuahui.feature.money;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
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
import cn.drabevo.songyuhuahui.adapter.money.MembershipCardPagerAdapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.CardTypeBean;
import cn.drabevo.songyuhuahui.beans.OpenCardBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.dialog.MemberCardDialog;
import cn.drabevo.songyuhuahui.dialog.PayModeDialog;
import cn.drabevo.songyuhuahui.indicator.MembershipPageIndicator;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.popwindow.CommonPopWindow;
import cn.drabevo.songyuhuahui.utils.EditTextUtil;
import cn.drabevo.songyuhuahui.widget.alipay.PayResult;
import cn.drabevo.songyuhuahui.wxapi.WXEntryActivity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Serves as its own pager's page listener and as the pop window's view callback for the payment
 * layout.
 */
public class MembershipCardDescriptionAct extends BaseActivity implements ViewPager.OnPageChangeListener, CommonPopWindow.ViewClickListener {

    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;
    @BindView(R.id.dot_horizontal)
    LinearLayout dotHorizontal;
    @BindView(R.id.tv_explain_1)
    TextView tvExplain1;
    @BindView(R.id.tv_explain_2)
    TextView tvExplain2;
    @BindView(R.id.tv_explain_3)
    TextView tvExplain3;
    @BindView(R.id.iv_overflow_logo)
    ImageView ivOverflowLogo;
    @BindView(R.id.tv_money_explain)
    TextView tvMoneyExplain;
    @BindView(R.id.tv_membership_open)
    TextView tvMembershipOpen;

    /**
     * Payment code sent to the server, 1 for Alipay, 2 for WeChat and 3 for balance; getOpenCard
     * sets it and reads it again in the response to pick the pay path, and it keeps its previous
     * value if the chosen label matches none.
     */
    String payment = "";

    private MembershipCardPagerAdapter cardPagerAdapter;
    private SpannableString spannableStr;
    private MemberCardDialog memberCardDialog;
    private TextView tvChiocePay;
    /**
     * Price of the card now shown, taken untyped from its bean and turned into text for display
     * and for MembershipCardPayAct.
     */
    private Object payValue;
    /**
     * Type of the card now shown (1, 2 or 3 in the branches below); it decides what the open
     * button does and is sent with the open-card request.
     */
    private int type;
    /**
     * Page the caller asked for through the position extra, 0 if absent.
     */
    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_membership_card_description);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("会员卡说明");

        // Read before the query starts so the response handler can jump to that page once the
        // adapter exists.
        position = getIntent().getIntExtra("position", 0);
        initEvent();
    }

    private void initEvent() {
        // Gap in pixels between neighbouring pages.
        idViewpager.setPageMargin(60);
        getCardTypeQuery();


    }

    private void getCardTypeQuery() {
        setLoading(true);
        addSub().add(ApiFactory.create().cardTypeQuery()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<CardTypeBean>(this) {
                    @Override
                    public void next(CardTypeBean bean) {
                        // A null bean leaves the pager without adapter or listeners.
                        if (bean != null) {
                            cardPagerAdapter = new MembershipCardPagerAdapter(MembershipCardDescriptionAct.this, bean.getList());
                            idViewpager.setAdapter(cardPagerAdapter);
                            // The first card is shown by default; an empty list leaves type at 0,
                            // so the open button then does nothing.
                            if (bean.getList().size() > 0) {
                                type = bean.getList().get(0).getType();
                                setExplain(0);
                            }
                            // The indicator is registered before this activity, and both get every
                            // page change, including the one that setCurrentItem below causes.
                            idViewpager.addOnPageChangeListener(new MembershipPageIndicator(MembershipCardDescriptionAct.this, dotHorizontal, bean.getList().size()));// 底部指示点
                            idViewpager.addOnPageChangeListener(MembershipCardDescriptionAct.this);


                            // Only positions 1 and 2 are honoured, and only when the list is long
                            // enough; for example, position 2 with two cards stays on page 0.
                            if (position == 1) {
                                if (bean.getList().size() > 1) {
                                    type = bean.getList().get(1).getType();
                                    setExplain(position);
                                    idViewpager.setCurrentItem(position);
                                }
                            } else if (position == 2) {
                                if (bean.getList().size() > 2) {
                                    type = bean.getList().get(2).getType();
                                    setExplain(position);
                                    idViewpager.setCurrentItem(position);
                                }
                            }
                        }
                    }
                })
        );
    }

    @OnClick(R.id.tv_membership_open)
    public void onViewClicked() {
        // Type 1 only shows a toast; types 2 and 3 ask for confirmation, and confirming dismisses
        // the dialog and goes on to choicePayMeth.
        if (type == 1) {
            showToast("已经开通了体验卡");
        } else {
            if (type == 2) {
                memberCardDialog = new MemberCardDialog(this);
                memberCardDialog.setContent("是否开通月卡会员？");
                memberCardDialog.setCancel();
                memberCardDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        memberCardDialog.dismiss();
                        choicePayMeth();
                    }
                });
            } else if (type == 3) {
                memberCardDialog = new MemberCardDialog(this);
                memberCardDialog.setContent("是否开通季卡会员？");
                memberCardDialog.setCancel();
                memberCardDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        memberCardDialog.dismiss();
                        choicePayMeth();
                    }
                });
            }

            // The null check covers a type other than 1, 2 or 3 before any dialog has been built.
            if (memberCardDialog != null) {
                memberCardDialog.show();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The adapter is null until the card query returns, and setExplain reads its data from it.
        if (cardPagerAdapter != null) {
            setExplain(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Fills the explanation for the card at position and also makes that card current by setting
     * type and payValue, which later clicks and payment requests use.
     */
    private void setExplain(int position) {
        CardTypeBean.ListBean bean = cardPagerAdapter.getItemData(position);
        if (bean != null) {
            // Concatenation turns a null remark into the text null instead of throwing; the three
            // lines are filled only when the remark splits into at least three, otherwise the
            // previous texts stay.
            String bodyStr = "" + bean.getRemark();
            String[] remarks = bodyStr.split("\n");
            if (remarks.length > 2) {
                tvExplain1.setText(remarks[0]);
                tvExplain2.setText(remarks[1]);
                tvExplain3.setText(remarks[2]);
            }

            payValue = bean.getPayment();
            type = bean.getType();

            Object value = bean.getValue();

            String typeContent = "";
            if (type == 1) {
                typeContent = "体验卡会员7天获得的福利价值可达" + value + "元";
            } else if (type == 2) {
                typeContent = "月卡会员每月获得的福利价值可达" + value + "元";
            } else if (type == 3) {
                typeContent = "季卡会员每年获得的福利价值可达" + value + "元";
            }


            // Any type other than 1, 2 or 3 leaves the money text as it was.
            if (!"".equals(typeContent)) {
                spannableStr = new SpannableString(typeContent);
                // Colours the value and the one character after it: for value 199 the text ends in
                // 199元, so the span starts at length minus 3 minus 1 and covers those last four
                // characters.
                spannableStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FD7F92)),
                        spannableStr.length() - (value + "").length() - 1,
                        spannableStr.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMoneyExplain.setText(spannableStr);
            }


        }
    }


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
                        if (EditTextUtil.isTextViewEmpty(tvChiocePay)) {
                            showToast("请选择支付方式");
                        } else {
                            CommonPopWindow.dismiss();
                            getOpenCard(EditTextUtil.getTextViewContent(tvChiocePay));
                        }
                    }
                });

                tvMoney.setText(payValue + "");
                tvChiocePay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PayModeDialog payModeDialog = new PayModeDialog(MembershipCardDescriptionAct.this, false, EditTextUtil.getTextViewContent(tvChiocePay), new PayModeDialog.IName() {
                            @Override
                            public void getName(String name) {
                                if (tvChiocePay != null) {
                                    tvChiocePay.setText(name);
                                }
                            }
                        });
                        payModeDialog.show();
                    }
                });
                break;
        }
    }

    private void getOpenCard(String payType) {
        // The label is matched by substring, in the order balance, WeChat, Alipay, so a label
        // holding several of these words takes the first that matches.
        if (payType.contains("余额")) {
            payment = "3";
        } else if (payType.contains("微信")) {
            payment = "2";
        } else if (payType.contains("支付宝")) {
            payment = "1";
        }
        setLoading(true);
        // Sends the stored user id, the current card type and the payment code.
        addSub().add(ApiFactory.create().openCard(SP.getId(this), type, payment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<OpenCardBean>(this) {
                    @Override
                    public void next(OpenCardBean bean) {
                        System.out.println("开卡内容-----" + (bean != null ? bean.getOrderInfo() : null));
                        if (bean != null) {
                            // orderInfo means something different per code: the Alipay order
                            // string for 1, the data handed to the WeChat entry activity under
                            // to_empty for 2, and a flag for 3 where 1 means the card was opened.
                            if ("1".equals(payment)) {
                                aliPay(bean.getOrderInfo());
                            } else if ("2".equals(payment)) {
                                Intent intent = new Intent(MembershipCardDescriptionAct.this, WXEntryActivity.class);
                                intent.putExtra("to_empty", bean.getOrderInfo());
                                // Request code 200 is matched in onActivityResult.
                                startActivityForResult(intent, 200);
                            } else if ("3".equals(payment)) {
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
                })
        );
    }

    // 支付宝支付
    private void aliPay(final String sign) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts the result
        // map to payHandler as message 1.
        Runnable payRun = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(MembershipCardDescriptionAct.this);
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
     * Built during construction on the main thread, so this no-argument Handler delivers the pay
     * result there, where toasts and finish can run.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知
                 */
                String resultStatus = payResult.getResultStatus();
                // Only status 9000 counts as success; any other status shows a failure toast and
                // keeps the screen open.
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("开通成功");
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
        // Request 100 comes from choicePayMeth, and result 100 there means the pay screen opened
        // the card; request 200 comes from the WeChat flow. Both pass result 100 on to this
        // screen's caller.
        if (requestCode == 100 && resultCode == 100) {
            setResult(100);
            finish();
        } else if (resultCode == RESULT_OK & requestCode == 200) {
            showToast("开通成功");
            setResult(100);
            finish();
        }

    }

    /**
     * Passes the current type and the price as text to MembershipCardPayAct; its answer comes back
     * to onActivityResult under request code 100.
     */
    private void choicePayMeth() {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("money", payValue + "");
        intent.setClass(this, MembershipCardPayAct.class);
        startActivityForResult(intent, 100);
    }


}
