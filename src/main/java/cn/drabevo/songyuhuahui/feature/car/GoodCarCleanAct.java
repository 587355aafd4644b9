/*
 * Shows an order-confirmation screen built from an OrderPrepare object passed in the Intent. It
 * shows the address, the goods and the totals, and lets the user apply one membership-card
 * discount, a coupon and a points deduction before sending the choices to SendOrderAct. The
 * running price lives in tvMuchAll's text and is recomputed from the shared fields getTotalAmount,
 * currentCoupon, dazhe_DiscountAmount and usescore. initEvent fills the views and calls
 * setCardInfo; checkbox changes run setDiscountValue and then setVipInfo; coupon, address and
 * card-purchase results arrive through onActivityResult. Submitting runs setJudgeSelection, which
 * may offer a held card before setCommoit.
 */
package cn.drabevo.songyuhuahui.feature.car;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.AddressList;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.beans.OrderPrepare;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.dialog.MembershipCardDialog;
import cn.drabevo.songyuhuahui.feature.mine.MyAddressAct;
import cn.drabevo.songyuhuahui.feature.money.MembershipCardSingleAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.DoubleUtil;
import cn.drabevo.songyuhuahui.widget.RxBus;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 功能：优车匠 - 车身清洁 - 确认订单
 */

public class GoodCarCleanAct extends BaseActivity {
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.ll_addr)
    LinearLayout llAddr;
    @BindView(R.id.tv_add_addr)
    TextView tvAddAddr;
    @BindView(R.id.frame_content)
    FrameLayout frameContent;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_baozhuangfei)
    TextView tvBaozhuangfei;
    @BindView(R.id.tv_much)
    TextView tvMuch;
    @BindView(R.id.tv_many)
    TextView tvMany;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_youhuiquan)
    RelativeLayout rlYouhuiquan;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.iv_tiyan)
    ImageView ivTiyan;
    @BindView(R.id.cb_tiyan)
    CheckBox cbTiyan;
    @BindView(R.id.ll_tiyan)
    LinearLayout llTiyan;
    @BindView(R.id.iv_yue)
    ImageView ivYue;
    @BindView(R.id.cb_yue)
    CheckBox cbYue;
    @BindView(R.id.ll_yue)
    LinearLayout llYue;
    @BindView(R.id.iv_nian)
    ImageView ivNian;
    @BindView(R.id.cb_nian)
    CheckBox cbNian;
    @BindView(R.id.ll_nian)
    LinearLayout llNian;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_much_all)
    TextView tvMuchAll;
    @BindView(R.id.tv_send_order)
    TextView tvSendOrder;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;
    @BindView(R.id.tv_youhuijuan)
    TextView tvYouhuijuan;
    @BindView(R.id.tv_tiyan)
    TextView tvTiyan;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_nian)
    TextView tvNian;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    /**
     * Amount of the chosen coupon, taken off the goods total before any card discount. It is 0
     * until a coupon result arrives, and a new coupon replaces the old amount rather than adding
     * to it.
     */
    private double currentCoupon = 0;
    /**
     * Order data from the Intent, replaced by a fresh server response after a card purchase. When
     * it is null, initEvent and setCardInfo skip all price and card setup.
     */
    private OrderPrepare bean;
    /**
     * Backing list handed to the adapter while still empty, then filled once from bean in
     * initEvent.
     */
    List<OrderPrepare.GoodsListBean> goodsList = new ArrayList<>();

    /**
     * Passed on unchanged to SendOrderAct and to the order-prepare request.
     */
    private String date;//日期
    /**
     * Order JSON from the Intent, sent unchanged both to the order-prepare request and to
     * SendOrderAct.
     */
    private String json;

    /**
     * True while the points switch is on. scoreMoney reads it, so every price recalculation also
     * subtracts the points value.
     */
    private boolean usescore = false;
    /**
     * Id of the chosen coupon, sent as use_coupon_id. It stays 0 until the coupon picker returns
     * one.
     */
    private int couponid = 0;//优惠券id
    /**
     * Coupon amount last returned by the coupon picker, copied into currentCoupon.
     */
    private double much = 0;

    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    /**
     * Price multiplier of the applied card: 0.9 keeps 90% of the price, and 1 means no card.
     * onActivityResult reuses it to recompute the price after a coupon is chosen.
     */
    private double dazhe_DiscountAmount = 1;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.switchs)
    Switch switchs;
    @BindView(R.id.rl_jifen)
    RelativeLayout rlJifen;
    @BindView(R.id.tv_youfei)
    TextView tvYoufei;
    @BindView(R.id.tv_pack_service)
    TextView tvPackService;
    @BindView(R.id.tv_service_card_name)
    TextView tvServiceCardName;
    @BindView(R.id.tv_service_card_value)
    TextView tvServiceCardValue;
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;
    /**
     * Address returned by the address picker; its id replaces addrId.
     */
    private AddressList.ListBean info;
    /**
     * Address id sent to SendOrderAct. It comes from bean's address or from the picker, and stays
     * 0 when neither supplies one.
     */
    private int addrId;
    /**
     * getTotalAmount is bean's goods total before any card, coupon or points. The second field
     * starts as that same total; once a card applies, it holds that card's saving, e.g. (1 - 0.9)
     * * (100 - 10) = 9.00.
     */
    private double getTotalAmount, getTotalAmount_DiscountAmount;
    /**
     * Discount ratio and card value for card types 1 (体验卡), 2 (月卡) and 3 (季卡). A ratio stays 0 for
     * any type that never appears in the card list.
     */
    private double yueDiscountAmount, nianDiscountAmount, tiyanDiscountAmount, yueMoney, nianMoney, tiyanMoney;
    /**
     * Set only for card types the user already holds (exist == 1). A null here means that card
     * must be bought first.
     */
    private OrderPrepare.CardBean yueCardBean, nianCardBean, tiYanCardBean;
    private SpannableString spannableStr;
    /**
     * Card id sent to SendOrderAct; it is empty when no card box is checked.
     */
    private String cardId = "";
    /**
     * 0 when no card applies. setCardInfo sets it to the highest held card type, and
     * setDiscountValue then sets it to the type last checked; unchecking every box leaves it
     * unchanged. setJudgeSelection uses it to decide which card to offer.
     */
    private int checkType = 0;
    /**
     * Created anew on every submit by setJudgeSelection.
     */
    private MembershipCardDialog dialog;
    private String tiyanCardId, yueCardId, nianCardId;
    private double cardMoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_good_car_clean);
        ButterKnife.bind(this);
        // date is optional: a missing extra becomes an empty string, so the later extras and the
        // order-prepare request get a non-null value.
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
        tvTitle.setText("确认订单");
        // Must run after ButterKnife.bind, because initEvent uses the bound views.
        initEvent();
    }

    private void initEvent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // goodsList is handed to the adapter while still empty; it is filled further down and
        // followed by notifyDataSetChanged.
        recyclerView.setAdapter(new GoodsAdapter(goodsList));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 2 px gap under each item, which acts as a divider.
                outRect.set(0, 0, 0, 2);
            }
        });
        // The rest of the setup checks bean for null before touching prices or cards.
        bean = (OrderPrepare) getIntent().getSerializableExtra("info");
        json = getIntent().getStringExtra("json");
        if (bean != null) {
            // 取不到添加默认地址
            if (bean.getAddress().getAddr_province() != null) {
                llAddr.setVisibility(View.VISIBLE);
                tvAddAddr.setVisibility(View.GONE);
                tvNamePhone.setText(bean.getAddress().getAddr_name() + " " + bean.getAddress().getAddr_phone());
                tvAddr.setText(bean.getAddress().getAddr_province() + bean.getAddress().getAddr_city() + bean.getAddress().getAddr_area() + " " + bean.getAddress().getAddr_detail());
                addrId = bean.getAddress().getId();
            } else {
                llAddr.setVisibility(View.GONE);
                tvAddAddr.setVisibility(View.VISIBLE);
            }

            tvBaozhuangfei.setText(bean.getFackageFee() + "元");
            // Goods are copied from bean only here; regainGoodInfo later replaces bean without
            // refilling this list.
            goodsList.addAll(bean.getGoodsList());
            recyclerView.getAdapter().notifyDataSetChanged();

            tvMany.setText("共计" + goodsList.size() + "件商品 " + "总计:");
            tvMuch.setText("¥" + String.format("%.2f", bean.getTotalAmount()));
            tvMuchAll.setText("" + String.format("%.2f", bean.getTotalAmount()));

            tvJifen.setText("是否使用" + bean.getScoreUsage() + "积分抵扣" + String.format("%.2f", bean.getScoreUsageMoney()) + "元");
            // The points row stays hidden unless more than 1 point can be used, though tvJifen's
            // text is set either way.
            if (bean.getScoreUsage() > 1) {
                rlJifen.setVisibility(View.VISIBLE);
            }
        }

        // Watches RxBus for Event objects and, when msg matches "orderclear", closes the screen
        // with result 100 — the same code used after a finished order. Other objects are ignored.
        // The subscription is added to addSub() from BaseActivity.
        addSub().add(RxBus.get().toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof Event) {
                    if (((Event) o).msg == "orderclear") {
                        setResult(100);
                        GoodCarCleanAct.this.finish();
                    }
                }
            }
        }));
        // Runs after the plain total is shown, so a held card can overwrite tvMuchAll with the
        // discounted price through its checkbox listener.
        setCardInfo();
        if (bean != null) {
            tvAllMoney.setText(String.format("%.2f", bean.getTotalAmount()) + "元");
            tvPackService.setText(bean.getFackageFee() + "元");
        }
    }

    /**
     * 根据返回的东西判断显示哪个会员卡，显示内容，还有是否购买或勾选
     */
    private void setCardInfo() {
        // Without bean or a card list, the method returns before the checkbox listeners are
        // registered, so checking a card box will not recalculate anything.
        if (bean == null || bean.getCards() == null) {
            return;
        } else {
            // Both totals restart from bean's total. This method runs again after regainGoodInfo,
            // so the new server total is picked up then.
            getTotalAmount = bean.getTotalAmount();//初始商品总价
            getTotalAmount_DiscountAmount = bean.getTotalAmount();//进入时初始商品总价

            // Cards are told apart by type 1, 2 or 3. A later entry of the same type overwrites
            // the fields of an earlier one, and any other type is ignored.
            for (int i = 0; i < bean.getCards().size(); i++) {
                OrderPrepare.CardBean itemBean = bean.getCards().get(i);
                String content;
                if (itemBean.getType() == 1) {//体验卡
                    if (itemBean.getExist() == 1) {//勾选之后
                        ivTiyan.setVisibility(View.GONE);
                        cbTiyan.setVisibility(View.VISIBLE);
                        // A held card swaps the buy icon for a checkbox and removes the row's
                        // ButterKnife click handler, so tapping the row no longer reaches the buy
                        // path in onClick.
                        llTiyan.setOnClickListener(null);
                        // Keeps the highest held type: holding types 1 and 3 gives 3, whatever
                        // their order in the list.
                        checkType = checkType < 1 ? 1 : checkType;
                        tiYanCardBean = itemBean;
                        // This local shadows the field of the same name, so the field keeps the
                        // full total set above; the value only feeds the label. Example: discount
                        // 0.8, total 100, coupon 0 gives (1 - 0.8) * 100 = 20.00.
                        double getTotalAmount_DiscountAmount = (1 - Double.parseDouble(itemBean.getDiscount() + ""))
                                * (getTotalAmount - currentCoupon);//根据折扣获得的优惠金额
                        content = "勾选体验卡" + DoubleUtil.replace(Double.parseDouble(itemBean.getDiscount() + "") * 100
                                + "") + "折优惠 本单可再减" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元";

                    } else {//还没有购买之前
                        ivTiyan.setVisibility(View.INVISIBLE);
                        cbTiyan.setVisibility(View.GONE);
                        double getTotalAmount_DiscountAmount = (1 - Double.parseDouble(itemBean.getDiscount() + ""))
                                * (getTotalAmount - currentCoupon);
                        content = "购买体验卡" + DoubleUtil.replace(Double.parseDouble(itemBean.getDiscount() + "") * 100
                                + "") + "折优惠 本单可再减" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元";

                    }
                    // Stored whether or not the card is held, so setVipInfo can redraw every row
                    // after a coupon or card change.
                    tiyanDiscountAmount = Double.parseDouble(itemBean.getDiscount() + "");
                    tiyanCardId = itemBean.getCardId() + "";
                    tiyanMoney = Double.parseDouble(itemBean.getValue() + "");
                    // Colours only the amount. The span runs from just after the last 减 to one
                    // character before the end, so the trailing 元 stays uncoloured.
                    spannableStr = new SpannableString(content);
                    spannableStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FD7F92)),
                            content.lastIndexOf("减") + 1,
                            spannableStr.length() - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvTiyan.setText(spannableStr);
                } else if (itemBean.getType() == 2) {//月卡
                    if (itemBean.getExist() == 1) {//勾选之后
                        ivYue.setVisibility(View.GONE);
                        cbYue.setVisibility(View.VISIBLE);
                        llYue.setOnClickListener(null);
                        checkType = checkType < 2 ? 2 : checkType;
                        yueCardBean = itemBean;
                        double getTotalAmount_DiscountAmount = (1 - Double.parseDouble(itemBean.getDiscount() + ""))
                                * (getTotalAmount - currentCoupon);//根据折扣获得的优惠金额
                        content = "勾选月卡" + DoubleUtil.replace(Double.parseDouble(itemBean.getDiscount() + "") * 100
                                + "") + "折优惠 本单可再减" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元";

                    } else {//还没有购买之前
                        // Month card not held: the icon stays visible and the row keeps its click,
                        // which opens MembershipCardSingleAct with position 1.
                        ivYue.setVisibility(View.VISIBLE);
                        cbYue.setVisibility(View.GONE);
                        double getTotalAmount_DiscountAmount = (1 - Double.parseDouble(itemBean.getDiscount() + ""))
                                * (getTotalAmount - currentCoupon);//根据折扣获得的优惠金额
                        content = "购买月卡" + DoubleUtil.replace(Double.parseDouble(itemBean.getDiscount() + "") * 100
                                + "") + "折优惠 本单可再减" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元";
                    }
                    yueDiscountAmount = Double.parseDouble(itemBean.getDiscount() + "");
                    yueCardId = itemBean.getCardId() + "";
                    yueMoney = Double.parseDouble(itemBean.getValue() + "");
                    spannableStr = new SpannableString(content);
                    spannableStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FD7F92)),
                            content.lastIndexOf("减") + 1,
                            spannableStr.length() - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvYue.setText(spannableStr);
                } else if (itemBean.getType() == 3) {//季卡
                    // Type 3 follows the same rules as types 1 and 2, and a held one raises
                    // checkType to 3.
                    if (itemBean.getExist() == 1) {//勾选之后
                        ivNian.setVisibility(View.GONE);
                        cbNian.setVisibility(View.VISIBLE);
                        llNian.setOnClickListener(null);
                        checkType = checkType < 3 ? 3 : checkType;
                        nianCardBean = itemBean;
                        double getTotalAmount_DiscountAmount = (1 - Double.parseDouble(itemBean.getDiscount() + ""))
                                * (getTotalAmount - currentCoupon);//根据折扣获得的优惠金额
                        content = "勾选季卡" + DoubleUtil.replace(Double.parseDouble(itemBean.getDiscount() + "") * 100
                                + "") + "折优惠 本单可再减" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元";

                    } else {//还没有购买之前
                        ivNian.setVisibility(View.VISIBLE);
                        cbNian.setVisibility(View.GONE);
                        double getTotalAmount_DiscountAmount = (1 - Double.parseDouble(itemBean.getDiscount() + ""))
                                * (getTotalAmount - currentCoupon);//根据折扣获得的优惠金额
                        content = "购买季卡" + DoubleUtil.replace(Double.parseDouble(itemBean.getDiscount() + "") * 100
                                + "") + "折优惠 本单可再减" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元";

                    }
                    nianDiscountAmount = Double.parseDouble(itemBean.getDiscount() + "");
                    nianCardId = itemBean.getCardId() + "";
                    nianMoney = Double.parseDouble(itemBean.getValue() + "");
                    spannableStr = new SpannableString(content);
                    spannableStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FD7F92)),
                            content.lastIndexOf("减") + 1,
                            spannableStr.length() - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvNian.setText(spannableStr);
                }
            }

        }
        // Setting a listener replaces any earlier one, so calling setCardInfo again does not stack
        // them. Checking one box unchecks the other two, keeping at most one card active. Each of
        // those unchecks fires its own listener and runs setDiscountValue again, which settles on
        // the box left checked.
        cbTiyan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbYue.setChecked(false);
                    cbNian.setChecked(false);
                    setDiscountValue();
                } else {
                    setDiscountValue();
                }
            }
        });
        cbYue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbTiyan.setChecked(false);
                    cbNian.setChecked(false);
                    setDiscountValue();
                } else {
                    setDiscountValue();
                }
            }
        });
        cbNian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbTiyan.setChecked(false);
                    cbYue.setChecked(false);
                    setDiscountValue();
                } else {
                    setDiscountValue();
                }
            }
        });
        //勾选什么卡，就设置对应的优惠信息与卡id
        if (checkType == 1) {
            // The block below writes the same values setDiscountValue would. It is needed when the
            // box is already checked, because setChecked(true) on a checked box fires no listener.
            cardId = tiyanCardId;
            this.cbTiyan.setChecked(true);
            tvServiceCardName.setText("体验卡优惠");
            if (tiYanCardBean != null) {
                dazhe_DiscountAmount = Double.parseDouble(tiYanCardBean.getDiscount() + "");
                getTotalAmount_DiscountAmount = (1 - Double.parseDouble(tiYanCardBean.getDiscount() + "")) * (getTotalAmount - currentCoupon);//根据折扣获得的优惠金额
                // Example: discount 0.9, total 100, coupon 10, points on at 5 gives 0.9 * 90 - 5 =
                // 76.00 shown and a saving of (1 - 0.9) * 90 = 9.00.
                tvMuchAll.setText("" + String.format("%.2f", Double.parseDouble(tiYanCardBean.getDiscount() + "") * (getTotalAmount - currentCoupon) - scoreMoney()));
                tvServiceCardValue.setText("-" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");
                tvDiscountAmount.setText("已使用体验卡会员，节省" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");//结果要四舍五入

            }
        } else if (checkType == 2) {
            // Same pattern for a held type-2 card; here cardId is assigned after the discount
            // text.
            cbYue.setChecked(true);
            tvServiceCardName.setText("月卡优惠");
            if (yueCardBean != null) {
                dazhe_DiscountAmount = Double.parseDouble(yueCardBean.getDiscount() + "");
                getTotalAmount_DiscountAmount = (1 - Double.parseDouble(yueCardBean.getDiscount() + "")) * (getTotalAmount - currentCoupon);//根据折扣获得的优惠金额
                tvMuchAll.setText("" + String.format("%.2f", Double.parseDouble(yueCardBean.getDiscount() + "") * (getTotalAmount - currentCoupon) - scoreMoney()));
                tvServiceCardValue.setText("-" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");
                tvDiscountAmount.setText("已使用月卡会员，节省" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");//结果要四舍五入
            }
            cardId = yueCardId;

        } else if (checkType == 3) {
            cbNian.setChecked(true);
            tvServiceCardName.setText("季卡优惠");
            if (nianCardBean != null) {
                dazhe_DiscountAmount = Double.parseDouble(nianCardBean.getDiscount() + "");
                getTotalAmount_DiscountAmount = (1 - Double.parseDouble(nianCardBean.getDiscount() + "")) * (getTotalAmount - currentCoupon);//根据折扣获得的优惠金额
                tvMuchAll.setText("" + String.format("%.2f", Double.parseDouble(nianCardBean.getDiscount() + "") * (getTotalAmount - currentCoupon) - scoreMoney()));
                tvServiceCardValue.setText("-" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");
                tvDiscountAmount.setText("已使用季卡会员，节省" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");//结果要四舍五入
            }
            cardId = nianCardId;
        }

    }

    /**
     * 积分抵扣金额: the points' cash value while the points switch is on, else 0.
     */
    private double scoreMoney() {
        // bean is read only while usescore is on, so with the switch off this returns 0 even when
        // bean is null.
        return usescore ? bean.getScoreUsageMoney() : 0;
    }

    /**
     * 勾选改变优惠情况
     */
    private void setDiscountValue() {
        //勾选什么卡，就设置对应的优惠信息与卡id
        if (cbTiyan.isChecked()) {
            // The boxes are tested in the order type 1, 2, 3, and the listeners keep at most one
            // checked. Each card branch sets cardId, checkType and dazhe_DiscountAmount, then
            // shows price = ratio * (total - coupon) - points and saving = (1 - ratio) * (total -
            // coupon).
            cardId = tiyanCardId;
            tvServiceCardName.setText("体验卡优惠");
            if (tiYanCardBean != null) {
                dazhe_DiscountAmount = Double.parseDouble(tiYanCardBean.getDiscount() + "");
                getTotalAmount_DiscountAmount = (1 - Double.parseDouble(tiYanCardBean.getDiscount() + "")) * (getTotalAmount - currentCoupon);//根据折扣获得的优惠金额
                tvMuchAll.setText("" + String.format("%.2f", Double.parseDouble(tiYanCardBean.getDiscount() + "") * (getTotalAmount - currentCoupon) - scoreMoney()));
                tvServiceCardValue.setText("-" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");
                tvDiscountAmount.setText("已使用体验卡会员，节省" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");//结果要四舍五入
            }
            // checkType follows the box last checked; setJudgeSelection compares it with the boxes
            // on submit.
            checkType = 1;
        } else if (cbYue.isChecked()) {
            cardId = yueCardId;

            tvServiceCardName.setText("月卡优惠");
            checkType = 2;
            if (yueCardBean != null) {
                dazhe_DiscountAmount = Double.parseDouble(yueCardBean.getDiscount() + "");
                getTotalAmount_DiscountAmount = (1 - Double.parseDouble(yueCardBean.getDiscount() + "")) * (getTotalAmount - currentCoupon);//根据折扣获得的优惠金额
                tvMuchAll.setText("" + String.format("%.2f", Double.parseDouble(yueCardBean.getDiscount() + "") * (getTotalAmount - currentCoupon) - scoreMoney()));
                tvServiceCardValue.setText("-" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");
                tvDiscountAmount.setText("已使用月卡会员，节省" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");//结果要四舍五入
            }

        } else if (cbNian.isChecked()) {
            cardId = nianCardId;

            tvServiceCardName.setText("季卡优惠");
            checkType = 3;
            if (nianCardBean != null) {
                dazhe_DiscountAmount = Double.parseDouble(nianCardBean.getDiscount() + "");
                getTotalAmount_DiscountAmount = (1 - Double.parseDouble(nianCardBean.getDiscount() + "")) * (getTotalAmount - currentCoupon);//根据折扣获得的优惠金额
                tvMuchAll.setText("" + String.format("%.2f", Double.parseDouble(nianCardBean.getDiscount() + "") * (getTotalAmount - currentCoupon) - scoreMoney()));
                tvServiceCardValue.setText("-" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");
                tvDiscountAmount.setText("已使用季卡会员，节省" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");//结果要四舍五入
            }
        } else {

            // No card: the field returns to the full total and the multiplier to 1, so a later
            // coupon result computes 1 * (total - coupon) - points. Example: 100 - 10 - 5 = 85.00.
            getTotalAmount_DiscountAmount = getTotalAmount;//进入时初始商品总价
            tvDiscountAmount.setText("");
            tvMuchAll.setText("" + String.format("%.2f", getTotalAmount - currentCoupon - scoreMoney()));
            cardId = "";
            tvServiceCardName.setText("优惠");
            tvServiceCardValue.setText("0元");
            dazhe_DiscountAmount = 1;
        }
        // Redraws all three card rows so their savings match the current coupon.
        setVipInfo();
    }

    /**
     * 判断是否选择卡
     */
    private void setJudgeSelection() {
        // On submit, checks whether the card type in checkType is held but its box is unchecked.
        // If so, a dialog offers it; otherwise setCommoit runs at once. Cancel submits without the
        // card, while OK only checks the box, so the user must tap submit again.
        dialog = new MembershipCardDialog(this);
        if (checkType == 1) {
            if (cbTiyan.isChecked()) {
                setCommoit();
            } else {
                if (tiYanCardBean != null) {

                    // The dialog quotes the card's value, not the computed saving shown on the
                    // row.
                    String content = "勾选体验卡" + DoubleUtil.replace(Double.parseDouble(tiYanCardBean.getDiscount() + "") * 100
                            + "") + "折优惠 本单可再减" + tiYanCardBean.getValue() + "元";

                    SpannableString spannableStr = new SpannableString(content);
                    // The span starts where the value begins and runs to the end, colouring the
                    // value together with the trailing 元.
                    spannableStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FD7F92)),
                            spannableStr.length() - (tiYanCardBean.getValue() + "").length() - 1,
                            spannableStr.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dialog.setText(spannableStr);

                    dialog.setCancel(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            setCommoit();

                        }
                    });
                    dialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            cbTiyan.setChecked(true);
                        }
                    });
                    dialog.show();

                } else {
                    // No held type-1 card means there is nothing to offer, so the order goes
                    // ahead.
                    setCommoit();

                }
            }

        } else if (checkType == 2) {
            if (cbYue.isChecked()) {
                setCommoit();
            } else {
                if (yueCardBean != null) {
                    String content = "勾选月卡" + DoubleUtil.replace(Double.parseDouble(yueCardBean.getDiscount() + "") * 100
                            + "") + "折优惠 本单可再减" + yueCardBean.getValue() + "元";

                    SpannableString spannableStr = new SpannableString(content);
                    spannableStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FD7F92)),
                            spannableStr.length() - (yueCardBean.getValue() + "").length() - 1,
                            spannableStr.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dialog.setText(spannableStr);

                    dialog.setCancel(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            setCommoit();

                        }
                    });
                    dialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            cbYue.setChecked(true);
                        }
                    });
                    dialog.show();

                } else {
                    setCommoit();

                }
            }
        } else if (checkType == 3) {
            if (cbNian.isChecked()) {
                setCommoit();
            } else {
                if (nianCardBean != null) {
                    String content = "勾选季卡" + DoubleUtil.replace(Double.parseDouble(nianCardBean.getDiscount() + "") * 100
                            + "") + "折优惠 本单可再减" + nianCardBean.getValue() + "元";

                    SpannableString spannableStr = new SpannableString(content);
                    spannableStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FD7F92)),
                            spannableStr.length() - (nianCardBean.getValue() + "").length() - 1,
                            spannableStr.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dialog.setText(spannableStr);
                    dialog.setCancel(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            setCommoit();

                        }
                    });
                    dialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            cbNian.setChecked(true);
                        }
                    });
                    dialog.show();

                } else {
                    setCommoit();

                }
            }
        } else {
            // checkType 0: no card was ever held or checked, so the order is submitted straight
            // away.
            setCommoit();

        }
    }

    /**
     * ButterKnife routes taps on these views here. intent is used only by the two card-purchase
     * cases.
     */
    @OnClick({R.id.frame_content, R.id.switchs, R.id.rl_youhuiquan, R.id.tv_send_order, R.id.ll_tiyan, R.id.ll_yue, R.id.ll_nian})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.frame_content:
                // The address picker answers under requestCode 100, with an AddressList.ListBean
                // under "info".
                Intent addressIntent = new Intent(this, MyAddressAct.class);
                addressIntent.putExtra("from", "order");
                startActivityForResult(addressIntent, 100);
                break;
            case R.id.switchs:
                // The switch flips usescore and moves the shown total by the points' cash value.
                // Example: 72.00 with 5.00 of points gives 67.00, and switching off adds the 5.00
                // back. Later card and coupon recalculations take the points off too while usescore
                // is on.
                usescore = !usescore;
                // The running price is parsed back from tvMuchAll, so the toggle works on whatever
                // total the last recalculation displayed.
                Double muchall = Double.valueOf(tvMuchAll.getText().toString().trim());
                if (usescore) {
                    tvMuchAll.setText("" + String.format("%.2f", muchall - bean.getScoreUsageMoney()));
                } else {
                    tvMuchAll.setText("" + String.format("%.2f", muchall + bean.getScoreUsageMoney()));
                }
                break;
            case R.id.rl_youhuiquan:
                // An empty list, or no order data, shows a toast instead of opening the coupon
                // picker. The list goes to CouponListAct as JSON.
                if (bean == null || bean.getCouponCanUseList().size() == 0) {
                    showToast("暂无优惠券");
                } else {
                    startActivityForResult(new Intent(this, CouponListAct.class)
                            .putExtra("json", new Gson().toJson(bean.getCouponCanUseList())), 1000);
                }
                break;
            case R.id.tv_send_order:
                // setJudgeSelection may show a dialog first; the order only leaves this screen
                // through setCommoit.
                setJudgeSelection();
                Log.e("TAG", "====tvAddr.setText===========" + tvAddr.getText().toString() + "=========address_id=======" + addrId);
                break;
            case R.id.ll_tiyan:
                // Reached only while the row still has its click handler, which setCardInfo
                // removes once a type-1 card is held.
                showToast("体验卡已失效,不能开通!");
                break;
            case R.id.ll_yue:
                // Positions 1 and 2 choose the card shown in MembershipCardSingleAct. A result of
                // 100 under requestCode 1001 refetches the order so the new card appears as held.
                intent.putExtra("position", 1);
                intent.setClass(this, MembershipCardSingleAct.class);
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_nian:
                intent.putExtra("position", 2);
                intent.setClass(this, MembershipCardSingleAct.class);
                startActivityForResult(intent, 1001);
                break;
        }
    }

    /**
     * Hands every choice to SendOrderAct under requestCode 101. price is parsed from tvMuchAll, so
     * it equals the total last shown. Result code 100 from that screen also closes this one.
     */
    private void setCommoit() {
        // 确认订单
        Intent orderIntent = new Intent(this, SendOrderAct.class);
        orderIntent.putExtra("date", date);
        orderIntent.putExtra("cardId", cardId);
        orderIntent.putExtra("json", json);
        orderIntent.putExtra("address_id", addrId);
        orderIntent.putExtra("is_use_score", usescore);
        orderIntent.putExtra("use_coupon_id", couponid);
        orderIntent.putExtra("price", Double.valueOf(tvMuchAll.getText().toString().trim()));
        orderIntent.putExtra("message", editRemark.getText().toString().trim());
        startActivityForResult(orderIntent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address result: needs RESULT_OK and data carrying "info", and replaces the shown address
        // and addrId.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            llAddr.setVisibility(View.VISIBLE);
            tvAddAddr.setVisibility(View.GONE);
            info = (AddressList.ListBean) data.getSerializableExtra("info");
            addrId = info.getId();
            tvNamePhone.setText(info.getAddr_name() + " " + info.getAddr_phone());
            tvAddr.setText(info.getAddr_province() + info.getAddr_city() + info.getAddr_area() + " " + info.getAddr_detail());
        } else if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // Coupon result: the amount comes under "much" and the id under "couponid", both
            // defaulting to 0, and the new coupon replaces any earlier one.
            much = data.getDoubleExtra("much", 0);
            couponid = data.getIntExtra("couponid", 0);
            currentCoupon = much;
            tvYouhuiquan.setText("-" + much);
            tvYouhuiquan.setTextColor(Color.parseColor("#FB7691"));
            tvYouhuijuan.setText("已使用优惠券，节省" + much + "元");

            // The price is recomputed from the stored multiplier rather than by re-reading the
            // boxes. Example: multiplier 0.8, total 200, coupon 20, points off gives 0.8 * 180 =
            // 144.00 and a saving of (1 - 0.8) * 180 = 36.00.
            tvMuchAll.setText("" + String.format("%.2f", dazhe_DiscountAmount * (getTotalAmount - currentCoupon) - scoreMoney()));
            getTotalAmount_DiscountAmount = (1 - dazhe_DiscountAmount) * (getTotalAmount - currentCoupon);//根据折扣获得的优惠金额

            if (cbTiyan.isChecked()) {
                tvServiceCardValue.setText("-" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");
                tvDiscountAmount.setText("已使用体验卡会员，节省" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");//结果要四舍五入
            } else if (cbYue.isChecked()) {
                tvServiceCardValue.setText("-" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");
                tvDiscountAmount.setText("已使用月卡会员，节省" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");//结果要四舍五入
            } else if (cbNian.isChecked()) {
                tvServiceCardValue.setText("-" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");
                tvDiscountAmount.setText("已使用季卡会员，节省" + String.format("%.2f", getTotalAmount_DiscountAmount) + "元");//结果要四舍五入
            } else {
                // No box checked: the card row resets, matching the no-card branch of
                // setDiscountValue.
                tvDiscountAmount.setText("");
                tvServiceCardName.setText("优惠");
                tvServiceCardValue.setText("0元");

            }
            setVipInfo();

        }
        // A card bought in MembershipCardSingleAct: the server is asked again so the new card
        // shows as held.
        if (requestCode == 1001 && resultCode == 100) {
            // 会员卡分类选择回来
            regainGoodInfo();

        }
        // Order placed in SendOrderAct: result 100 is passed back up and this screen closes.
        if (requestCode == 101 && resultCode == 100) {
            setResult(100);
            finish();
        }
    }

    /**
     * 重新获取订单信息，刷新会员卡
     */
    private void regainGoodInfo() {
        // Re-requests the prepared order using the user id and client from SP, the same json and
        // date, and the stored city id (default "1", parsed as an int). Only the totals and card
        // rows are rebuilt; the address and goods list keep their current values.
        setLoading(true);
        addSub().add(ApiFactory.create().orderPrepare(SP.getId(this), (String) SP.get(this, "client", ""),
                json,
                Integer.parseInt((String) SP.get(mContext, "city_id", "1")),
                date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<OrderPrepare>(this) {
                    @Override
                    public void next(OrderPrepare orderPrepare) {
                        // Loading is cleared here on success, and the new bean replaces the old
                        // one before setCardInfo reads it.
                        setLoading(false);
                        bean = orderPrepare;
                        setCardInfo();
                    }
                }));
    }

    /**
     * 数据发生改变时改变会员卡显示信息
     */
    private void setVipInfo() {
        // Rebuilds the three card labels from the stored ratios and the current coupon, so they
        // follow coupon changes. A held card reads 勾选 and one not held reads 购买. A type missing
        // from the card list has ratio 0, so its label shows the whole (total - coupon) as the
        // saving.
        String content1;
        if (tiYanCardBean == null) {
            content1 = "购买体验卡" + DoubleUtil.replace(tiyanDiscountAmount * 100
                    + "") + "折优惠 本单可再减" + String.format("%.2f", (1 - tiyanDiscountAmount) * (getTotalAmount - currentCoupon)) + "元";
        } else {
            content1 = "勾选体验卡" + DoubleUtil.replace(tiyanDiscountAmount * 100
                    + "") + "折优惠 本单可再减" + String.format("%.2f", (1 - tiyanDiscountAmount) * (getTotalAmount - currentCoupon)) + "元";
        }
        SpannableString spannableStr1 = new SpannableString(content1);
        // The span covers exactly the formatted amount: it starts that many characters plus one
        // before the end and stops before the trailing 元. For content ending in "9.00元", only
        // "9.00" is coloured.
        spannableStr1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FD7F92)),
                spannableStr1.length() - String.format("%.2f", (1 - tiyanDiscountAmount) * (getTotalAmount - currentCoupon)).length() - 1,
                spannableStr1.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTiyan.setText(spannableStr1);

        String content2;
        if (yueCardBean == null) {
            content2 = "购买月卡" + DoubleUtil.replace(yueDiscountAmount * 100
                    + "") + "折优惠 本单可再减" + String.format("%.2f", (1 - yueDiscountAmount) * (getTotalAmount - currentCoupon)) + "元";
        } else {
            content2 = "勾选月卡" + DoubleUtil.replace(yueDiscountAmount * 100
                    + "") + "折优惠 本单可再减" + String.format("%.2f", (1 - yueDiscountAmount) * (getTotalAmount - currentCoupon)) + "元";
        }
        SpannableString spannableStr2 = new SpannableString(content2);
        spannableStr2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FD7F92)),
                spannableStr2.length() - String.format("%.2f", (1 - yueDiscountAmount) * (getTotalAmount - currentCoupon)).length() - 1,
                spannableStr2.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvYue.setText(spannableStr2);

        String content3;
        if (nianCardBean == null) {
            content3 = "购买季卡" + DoubleUtil.replace(nianDiscountAmount * 100
                    + "") + "折优惠 本单可再减" + String.format("%.2f", (1 - nianDiscountAmount) * (getTotalAmount - currentCoupon)) + "元";
        } else {
            content3 = "勾选季卡" + DoubleUtil.replace(nianDiscountAmount * 100
                    + "") + "折优惠 本单可再减" + String.format("%.2f", (1 - nianDiscountAmount) * (getTotalAmount - currentCoupon)) + "元";
        }
        SpannableString spannableStr3 = new SpannableString(content3);
        spannableStr3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FD7F92)),
                spannableStr3.length() - String.format("%.2f", (1 - nianDiscountAmount) * (getTotalAmount - currentCoupon)).length() - 1,
                spannableStr3.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNian.setText(spannableStr3);


    }
}
