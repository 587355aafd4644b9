/*
 * Shows one product, chosen by the "id" extra, and lets the user collect it, add it to the cart or
 * start an order. onCreate sets up the transparent status bar, the toolbar and the title that
 * appears on collapse, then calls getDetail. On success getDetail stores the bean, fills the
 * labels, splits the image field into banner URLs and calls initEvent to build the banner and the
 * two-tab pager. The bottom buttons then read that bean. Add-to-cart and buy-now each open a
 * quantity popup whose confirm button calls addCar or clearGood. The "date" extra goes with both
 * cart and order requests.
 */
package cn.drabevo.songyuhuahui.feature.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.ViewPagerAdapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.CheckOrder;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.beans.GoodsIdQueryBean;
import cn.drabevo.songyuhuahui.beans.OrderPrepare;
import cn.drabevo.songyuhuahui.common.LoadImageHolder;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.car.GoodCarCleanAct;
import cn.drabevo.songyuhuahui.feature.news.ProblemAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.AppUtil;
import cn.drabevo.songyuhuahui.widget.RxBus;
import cn.drabevo.songyuhuahui.widget.SelectGoodcarPopupWindow;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class GoodDetailAct extends BaseActivity {

    /**
     * Filled by getDetail from SP.getId and sent with the detail query.
     */
    private int user_id;
    /**
     * Null until the first successful getDetail. The add-cart and buy-now popups read image, price
     * and stock from it, and getDetail shows the bottom bar in the same callback that assigns it.
     */
    private GoodsIdQueryBean bean;
    private Drawable backIcon;
    /**
     * Pager pages, rebuilt as a new list each time initEvent runs.
     */
    private ArrayList<Fragment> mFragments;
    private GoodsDetailsFragment mDetailsFragment;
    private GoodsGuigeFragment mGuigeFragment;
    /**
     * A new popup is made on each add-cart or buy-now click. The listeners read the quantity text
     * through this field, and addCar and clearGood dismiss it on success.
     */
    private SelectGoodcarPopupWindow selectGoodcarPopupWindow;
    /**
     * Taken from the "date" extra and set to an empty string when that is absent, so it is never
     * null after onCreate.
     */
    private String date;

    /**
     * This screen's banner URL list. getDetail clears and refills it on each successful load.
     */
    private List<String> mBanners = new ArrayList<>();

    /**
     * The add-cart and buy-now cases build the same quantity popup and differ only in the confirm
     * action: addCar or clearGood. Minus stops at 1 and shows a toast instead of going lower, so
     * "3" becomes "2" and "1" stays "1". Plus has no upper bound here; stock is only handed to the
     * popup for display.
     */
    @OnClick({R.id.tv_appraise, R.id.btn_collect, R.id.btn_chart, R.id.btn_shop_cart, R.id.btn_add_cart, R.id.btn_now_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_appraise:
                // Passes the same goods id so the appraise screen shows comments for this item.
                startActivity(new Intent(GoodDetailAct.this, GoodAppraiseAct.class).putExtra("id", id));
                break;

            case R.id.btn_collect:
                collect();
                break;

            case R.id.btn_chart:
                startActivity(new Intent(GoodDetailAct.this, ProblemAct.class));
                break;

            case R.id.btn_shop_cart:
                // MainActivity is opened with the "theme" extra set to "ShopCart".
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("theme", "ShopCart");
                startActivity(intent);
                break;

            case R.id.btn_add_cart:
                selectGoodcarPopupWindow = new SelectGoodcarPopupWindow(immersionBar, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.iv_reduce://-
                                // The count lives only in the popup's text view, so each tap
                                // parses it back from the text before changing it.
                                int GoodsNum = Integer.parseInt(selectGoodcarPopupWindow.getTvMany().getText().toString().trim());
                                if (GoodsNum == 1) {
                                    showToast("\u4eb2\uff0c\u4e0d\u80fd\u518d\u5c11\u4e86\u54e6");
                                } else {
                                    GoodsNum--;
                                    selectGoodcarPopupWindow.getTvMany().setText(GoodsNum + "");
                                }
                                break;

                            case R.id.iv_add://+
                                int GoodsNum2 = Integer.parseInt(selectGoodcarPopupWindow.getTvMany().getText().toString().trim());
                                GoodsNum2++;
                                selectGoodcarPopupWindow.getTvMany().setText(GoodsNum2 + "");
                                break;

                            case R.id.btn_now_buy:
                                // Confirm sends the parsed quantity to the server cart through
                                // addCar.
                                addCar(Integer.parseInt(selectGoodcarPopupWindow.getTvMany().getText().toString().trim()));
                                break;
                        }
                    }
                }, bean.getImg(), bean.getPrice(), bean.getStock() + "");
                // Anchored to rlBody and shown at the bottom, centred horizontally.
                selectGoodcarPopupWindow.showAtLocation(rlBody, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case R.id.btn_now_buy:
                selectGoodcarPopupWindow = new SelectGoodcarPopupWindow(immersionBar, this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.iv_reduce://-
                                int GoodsNum = Integer.parseInt(selectGoodcarPopupWindow.getTvMany().getText().toString().trim());
                                if (GoodsNum == 1) {
                                    showToast("\u4eb2\uff0c\u4e0d\u80fd\u518d\u5c11\u4e86\u54e6");
                                } else {
                                    GoodsNum--;
                                    selectGoodcarPopupWindow.getTvMany().setText(GoodsNum + "");
                                }
                                break;

                            case R.id.iv_add://+
                                int GoodsNum2 = Integer.parseInt(selectGoodcarPopupWindow.getTvMany().getText().toString().trim());
                                GoodsNum2++;
                                selectGoodcarPopupWindow.getTvMany().setText(GoodsNum2 + "");
                                break;

                            case R.id.btn_now_buy:
                                // Here confirm goes straight to order preparation instead of the
                                // cart.
                                clearGood(Integer.parseInt(selectGoodcarPopupWindow.getTvMany().getText().toString().trim()));
                                break;
                        }
                    }
                }, bean.getImg(), bean.getPrice(), bean.getStock() + "");
                selectGoodcarPopupWindow.showAtLocation(rlBody, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    /**
     * Reused for every buy-now attempt. clearGood clears it first, so it holds exactly one
     * CheckOrder when serialised.
     */
    List<CheckOrder> checkList = new ArrayList<>();

    /**
     * Builds a one-item order and posts its JSON to orderPrepare with the user id, the stored
     * client string, the city id and date. For example, goods 12 with quantity 2 becomes a list
     * holding CheckOrder(12, 2). On success it closes the popup and opens GoodCarCleanAct with the
     * OrderPrepare result, the date and the same JSON.
     */
    private void clearGood(int num) {
        checkList.clear();
        checkList.add(new CheckOrder(id, num));
        setLoading(true);
        // city_id is stored as a string and parsed here, with "1" used when nothing is stored.
        addSub().add(ApiFactory.create().orderPrepare(SP.getId(this), (String) SP.get(this, "client", ""), new Gson().toJson(checkList), Integer.parseInt((String) SP.get(mContext, "city_id", "1")), date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<OrderPrepare>(this) {
                    @Override
                    public void next(OrderPrepare orderPrepare) {
                        selectGoodcarPopupWindow.dismiss();
                        startActivity(new Intent(GoodDetailAct.this, GoodCarCleanAct.class).putExtra("info",  orderPrepare).putExtra("date", date).putExtra("json", new Gson().toJson(checkList)));
                    }
                }));
    }

    /**
     * Sends the goods id and quantity as strings. On success it closes the popup, shows a toast
     * and posts Event.ADD_CAR on RxBus so subscribers elsewhere can react to the cart change.
     */
    private void addCar(int num) {
        setLoading(true);
        addSub().add(ApiFactory.create().addshopcar(SP.getId(this), id + "", num + "", String.valueOf(SP.get(this, "client", "")), date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                        selectGoodcarPopupWindow.dismiss();
                        showToast("\u6210\u529f\u52a0\u5165\u8d2d\u7269\u8f66!");
                        RxBus.get().send(new Event(Event.ADD_CAR));
                    }
                }));
    }

    /**
     * Posts the goods id to collectionAdd. On success only the checked star is set; this path has
     * no way to remove a collection.
     */
    private void collect() {
        setLoading(true);
        addSub().add(ApiFactory.create().collectionAdd(
                SP.getId(this), "" + id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                        showToast("\u6536\u85cf\u6210\u529f");
                        btnCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_car_star_check), null, null);
                    }
                }));
    }

    @BindView(R.id.btn_collect)
    Button btnCollect;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.cb)
    ConvenientBanner cb;
    @BindView(R.id.card_position_text)
    TextView card_position_text;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_much)
    TextView tvMuch;
    @BindView(R.id.tv_yanse2)
    TextView tvYanse2;
    @BindView(R.id.tv_guige2)
    TextView tvGuige2;
    @BindView(R.id.tv_fenlei2)
    TextView tvFenlei2;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_appraise)
    TextView tvAppraise;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.nsv)
    CoordinatorLayout nsv;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.btn_chart)
    Button btnChart;
    @BindView(R.id.btn_shop_cart)
    Button btnShopCart;
    @BindView(R.id.btn_add_cart)
    Button btnAddCart;
    @BindView(R.id.btn_now_buy)
    Button btnNowBuy;
    @BindView(R.id.rl_body)
    LinearLayout rlBody;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.back_img_btn)
    ImageButton backImgBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Goods id from the "id" extra, 0 when absent. getDetail, addCar, clearGood, collect,
     * browseUpdate and the appraise screen all use it.
     */
    private int id;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With fitsSystemWindows(false) the content draws under the transparent status bar, which
        // is why the toolbar is pushed down by the status-bar height below.
        immersionBar.transparentStatusBar().fitsSystemWindows(false).navigationBarColor(R.color.black).init();
        setContentView(R.layout.act_good_detail);
        ButterKnife.bind(this);
        date = getIntent().getStringExtra("date");
        if (date == null) date = "";
        int topMargin = 0;
        // The offset is applied only from KitKat on; on older versions it stays 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            topMargin = AppUtil.getStatusBar(mContext);
        }
        final int finalTopMargin = topMargin;
        // The cast requires the toolbar's parent in act_good_detail to be a FrameLayout. The top
        // margin is changed on the existing params object.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.setMargins(0, finalTopMargin, 0, 0);
            }
        });

        backImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The toolbar's own title is blanked so the custom tvTitle is used instead; getDetail
        // later replaces its text with the goods name.
        toolbar.setTitle("");
        tvTitle.setText("\u5546\u54c1\u8be6\u60c5");

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backIcon = toolbar.getNavigationIcon();

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // collapseFraction is |offset| divided by the total scroll range. With a range of
                // 600, an offset of -570 gives 0.95 and shows the title, while -300 gives 0.5 and
                // hides it.
                float collapseFraction = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                if (collapseFraction > 0.9) {//折叠了
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Read before getDetail, which sends it with the detail query.
        id = getIntent().getIntExtra("id", 0);
        getDetail();
    }

    /**
     * Records a view of this goods for the user. The response is ignored, and it runs once per
     * successful getDetail.
     */
    private void browseUpdate() {
        addSub().add(ApiFactory.create().browseUpdate(
                SP.getId(this), "" + id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                    }
                }));
    }

    /**
     * Both fragments receive the same Bundle holding bean under "info", so it must run after
     * getDetail has assigned bean. The banner reads mBanners directly, so that list must also be
     * filled first.
     */
    private void initEvent() {
        String[] titles = new String[]{"\u5546\u54c1\u8be6\u60c5", "\u89c4\u683c\u53c2\u6570"};
        mFragments = new ArrayList<Fragment>();

        Bundle bundle = new Bundle();
        bundle.putSerializable("info", bean);

        mDetailsFragment = new GoodsDetailsFragment();
        mGuigeFragment = new GoodsGuigeFragment();
        mDetailsFragment.setArguments(bundle);
        mGuigeFragment.setArguments(bundle);
        mFragments.add(mDetailsFragment);
        mFragments.add(mGuigeFragment);
        vp.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments, titles));
        tab.setupWithViewPager(vp);
        vp.setCurrentItem(0);

        //加载滚动图片:
        cb.setPages(
                new CBViewHolderCreator<LoadImageHolder>() {
                    @Override
                    public LoadImageHolder createHolder() {
                        return new LoadImageHolder();
                    }
                }, mBanners)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        // Keeps up to three banner pages on each side of the current one in memory.
        cb.getViewPager().setOffscreenPageLimit(3);

        // getDetail always adds at least one URL. One image shows no indicator and does not
        // auto-scroll. Two or more, such as "a.jpg,b.jpg", get indicators and turn every 4000 ms.
        if (mBanners.size() == 1) {
            cb.stopTurning();
        } else {
            cb.setPageIndicator(new int[]{R.drawable.bg_banner_unselected_gray, R.drawable.bg_banner_selected_white});
            cb.startTurning(4000);
        }
        cb.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the second of three banners shows "2/3".
                card_position_text.setText((position + 1) + "/" + mBanners.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Uses ApiFactory.create2, unlike the other requests here, and sends the goods id, the stored
     * client string and user_id.
     */
    private void getDetail() {
        user_id = SP.getId(this);
        setLoading(true);
        addSub().add(ApiFactory.create2().getGoodsIdQuery(
                id + "", String.valueOf(SP.get(this, "client", "")), user_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<GoodsIdQueryBean>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void next(GoodsIdQueryBean goodsIdQueryBean) {
                        // Each successful load also records a browse before the views are filled.
                        browseUpdate();
                        rlBottom.setVisibility(View.VISIBLE);
                        nsv.setVisibility(View.VISIBLE);
                        bean = goodsIdQueryBean;
                        // Cleared before refilling so a repeated load does not stack duplicate
                        // URLs.
                        mBanners.clear();
                        tvName.setText(goodsIdQueryBean.getName());
                        tvTitle.setText(goodsIdQueryBean.getName());
                        tvYanse2.setText("\u989c\u8272:" + goodsIdQueryBean.getColor());
                        tvGuige2.setText("\u89c4\u683c:" + goodsIdQueryBean.getFormat());
                        tvFenlei2.setText("\u5206\u7c7b:" + goodsIdQueryBean.getKind());
                        // The score is cast to int, so 12.7 is shown as 12.
                        tvDescription.setText("[\u8d2d\u4e70\u53ef\u83b7\u5f97" + (int)goodsIdQueryBean.getScore() + "\u79ef\u5206]");
                        tvKucun.setText("\u5e93\u5b58:" + goodsIdQueryBean.getStock());
                        tvNowPrice.setText("\u5df2\u552e:" + goodsIdQueryBean.getSold());
                        tvMuch.setText("\u00a5" + goodsIdQueryBean.getPrice());
                        tvYunfei.setText("\u8fd0\u8d39:\u987a\u4e30\u5230\u4ed8");
                        tvAppraise.setText(goodsIdQueryBean.getComment_count() + "\u6761\u8bc4\u8bba");
                        // The image field is a comma-separated URL list. "a,b,c" gives three URLs,
                        // and a value with no comma is used whole. Java's split drops trailing
                        // empty entries, so "a,b," gives two.
                        if (!goodsIdQueryBean.getImg().contains(",")) {
                            mBanners.add(goodsIdQueryBean.getImg());
                        } else
                            mBanners.addAll(Arrays.asList(goodsIdQueryBean.getImg().split(",")));
                        // Resets the counter to the first page before initEvent rebuilds the
                        // banner.
                        card_position_text.setText("1/" + mBanners.size());
                        initEvent();
                        // The star icon reflects the server's collection flag for this user.
                        if (goodsIdQueryBean.isIsCollection()) {
                            btnCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_car_star_check), null, null);
                        } else {
                            btnCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_car_star), null, null);
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner's timed page turning once the screen is destroyed.
        cb.stopTurning();
    }
}
