/*
 * Shows goods for pre-sale dates in three linked steps: a date grid, a left category list, and a
 * paged two-column goods grid on the right, which can be narrowed by flower-variety and colour
 * drop-down panels. onCreate runs initEvent, which builds both lists and requests categories for
 * the intent's date, then getPreSaleDate, which picks the first returned date and requests
 * categories again. Each category response selects its first entry, stores its id and calls
 * getRightList. getRightList reads the two filter labels, fetches one page into list2 and rebuilds
 * the drop-down click handlers from that response. The fields date, id, page, list and list2 are
 * shared by all these main-thread callbacks and decide what the next request sends.
 */
package cn.drabevo.songyuhuahui.feature.zen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.CategoryLeftAdapter;
import cn.drabevo.songyuhuahui.adapter.CategoryRightAdapter;
import cn.drabevo.songyuhuahui.adapter.goodskind.NewGoodsKindAdapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.GoodsKindIdQueryList;
import cn.drabevo.songyuhuahui.beans.KindQueryList;
import cn.drabevo.songyuhuahui.beans.PreSaleDateNewBean;
import cn.drabevo.songyuhuahui.common.DialogHelper;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.costomview.MyGridView;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;
import cn.drabevo.songyuhuahui.feature.more.SearchGoodAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.PxUtil;
import cn.drabevo.songyuhuahui.utils.TimeUtils;
import cn.drabevo.songyuhuahui.widget.HuapinItemLayout;
import cn.drabevo.songyuhuahui.widget.RcSwipeRefreshHelper;
import cn.drabevo.songyuhuahui.widget.YanseItemLayout;

import com.github.florent37.viewanimator.ViewAnimator;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class NewGoodsKindAct extends BaseActivity {
    /**
     * Pre-sale date sent with the category and goods queries and passed to the detail and search
     * screens. onCreate turns a missing extra into an empty string, so getLeftList's
     * sentDate.equals(date) never runs on null.
     */
    private String date;
    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy after super.onDestroy().
     */
    Unbinder unbinder;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.yanse_select_text)
    TextView yanse_select_text;
    @BindView(R.id.huapin_select_text)
    TextView huapin_select_text;
    @BindView(R.id.huapin_down_img)
    ImageView huapin_down_img;
    @BindView(R.id.yanse_down_img)
    ImageView yanse_down_img;
    @BindView(R.id.yanse_fenlei_layout)
    LinearLayout yanse_fenlei_layout;
    @BindView(R.id.huapin_fenlei_layout)
    LinearLayout huapin_fenlei_layout;
    @BindView(R.id.huapin_layout)
    LinearLayout huapin_layout;
    @BindView(R.id.yanse_layout)
    LinearLayout yanse_layout;

    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    /**
     * The left adapter wraps list and the right adapter wraps list2, so both lists are changed in
     * place and then the adapters are notified, never replaced.
     */
    private CategoryLeftAdapter mLeftAdapter;
    private CategoryRightAdapter mRightAdapter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Read by scollToPosition and the left list's scroll listener to turn adapter positions into
     * child indexes.
     */
    private LinearLayoutManager manager;
    private GridLayoutManager managerGrid;
    /**
     * Categories for the current date. It is created in initEvent after the first getLeftList
     * call, so it has to exist before that request's response is handled.
     */
    private List<KindQueryList.ListBean> list;
    /**
     * When getCurrentStatus() returns 0, getRightList replaces list2 with the new page; any other
     * status appends to it.
     */
    private RcSwipeRefreshHelper helper;

    @BindView(R.id.gv_time)
    MyGridView gv_time;
    /**
     * Stays null until the dates arrive, and the date grid's click listener is only attached after
     * it is set.
     */
    private NewGoodsKindAdapter goodsKindAdapter;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * One-based page of goods to request. Choosing a category or a filter, or refreshing, sets it
     * back to 1, and onLoad increments it.
     */
    private int page = 1;
    /**
     * Page size sent with every goods query.
     */
    private int limit = 10;
    /**
     * Both come from the last goods response that carried page info, and onLoad stops paging when
     * either one says there is nothing left.
     */
    private boolean isLastPage;
    private int page_count;
    /**
     * Goods shown in the right grid, collected across pages until a new category, filter or
     * refresh starts again at page 1.
     */
    private ArrayList<GoodsKindIdQueryList.PageInfoBean.ListBean> list2 = new ArrayList<>();
    /**
     * Category id sent with the goods query. It is 0 until a category response or a click sets it.
     */
    private int id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_goods_kind);
        unbinder = ButterKnife.bind(this);

        tvTitle.setText("进口预售");
        // A missing "date" extra becomes "", so later string use and the stale-response check in
        // getLeftList never see null.
        date = getIntent().getStringExtra("date");
        if (date == null)
            date = "";

        // Order matters. initEvent sends a category request with the intent date, then
        // getPreSaleDate may swap date for the first pre-sale date and send another. For example,
        // with no extra the first request goes out with "". If its response arrives after date has
        // changed, sentDate no longer equals date and the response is dropped.
        initEvent();
        getPreSaleDate();
    }

    private void getPreSaleDate() {
        // Uses the saved city id, or "1" when none is saved.
        addSub().add(ApiFactory.create().preSaleDateQuery((String) SP.get(mContext, "city_id", "1"))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<PreSaleDateNewBean>(this) {
                    @Override
                    public void next(PreSaleDateNewBean bean) {
                        // If the response or its list is null, nothing changes: date keeps the
                        // intent value and the grid gets no click listener.
                        if (bean != null && bean.getList() != null) {
                            System.out.println("获取预售日期-个数--" + bean.getList().size());
                            goodsKindAdapter = new NewGoodsKindAdapter(NewGoodsKindAct.this, bean.getList());
                            gv_time.setAdapter(goodsKindAdapter);
                            // The first date is selected by default. The categories reload for it,
                            // and tv_time shows that date's end time in the Chinese date format.
                            // With an empty list the grid is empty and date is left as it was.
                            if (bean.getList().size() > 0) {
                                date = bean.getList().get(0).getDate();
                                getLeftList();
                                tv_time.setText("" + TimeUtils.getTimeLong(bean.getList().get(0).getEndTime(), TimeUtils.DATE_FORMAT_DATE_CHINA_1));
                            }
                            // Runs after the adapter is set, because the click handler reads items
                            // back through goodsKindAdapter.getItem.
                            setGoodsKindAdapter();
                        }
                    }
                }));
    }

    private void setGoodsKindAdapter() {
        gv_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                // Only positions above 0 react. A click on one of them shows that date's end time,
                // passes the position to setSelector, switches date and reloads the categories,
                // which in turn reload the goods.
                if (position != 0) {
                    PreSaleDateNewBean.ListBean model = (PreSaleDateNewBean.ListBean) goodsKindAdapter.getItem(position);
                    tv_time.setText("" + TimeUtils.getTimeLong(model.getEndTime(), TimeUtils.DATE_FORMAT_DATE_CHINA_1));
                    goodsKindAdapter.setSelector(position);
                    date = model.getDate();
                    getLeftList();
                }
            }
        });
    }

    /**
     * Pending scroll target. When move is true, the left list's onScrolled handler still has to
     * bring item index to the top.
     */
    private int index;
    private boolean move;

    /**
     * Brings category n to the top of the left list. If n is at or above the first visible item,
     * smoothScrollToPosition scrolls up and aligns it to the top. If it is visible, scrolling by
     * its child's top does the same; for example, first = 3, last = 8, n = 5 uses child 2. If it
     * is below the screen, smoothScrollToPosition only brings it in at the bottom, so move is set
     * for onScrolled to finish the job.
     */
    public void scollToPosition(int n) {
        this.index = n;
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            recyclerView1.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            int top = recyclerView1.getChildAt(n - firstItem).getTop();
            recyclerView1.smoothScrollBy(0, top);
        } else {
            recyclerView1.smoothScrollToPosition(n);
            move = true;
        }
    }

    /**
     * Called once from onCreate. It wires both lists, their click and scroll listeners, and
     * swipe-to-refresh with paging.
     */
    private void initEvent() {
        getLeftList();

        list = new ArrayList<>();
        manager = new LinearLayoutManager(mContext);
        recyclerView1.setLayoutManager(manager);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        // Minimum height in pixels: the screen height less 500.
        recyclerView1.setMinimumHeight(height - 500);
        recyclerView1.setAdapter(mLeftAdapter = new CategoryLeftAdapter(list));
        mLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int point) {
                // Only a click on the view with id rbt changes the category. Other ids inside a
                // row do nothing.
                switch (view.getId()) {
                    case R.id.rbt:
                        // The empty listeners make both filter headers inert until the next goods
                        // response installs new handlers built from its own data.
                        huapin_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        yanse_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        // Clearing both labels makes the next goods query for the new category
                        // unfiltered.
                        huapin_select_text.setText("");
                        yanse_select_text.setText("");
                        // Closes an open panel unless a close is already running. It shrinks from
                        // item_height × row count, the same height openAnim grew it to, and
                        // rotates the arrow back.
                        if (yanse_fenlei_layout.isShown() && !isRunningYanse) {
                            isRunningYanse = true;
                            closeAnimate(yanse_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countYanse);
                            ViewAnimator.animate(yanse_down_img)
                                    .rotation(180f, 0f)
                                    .duration(300)
                                    .start();
                            yanse_down_img.setSelected(false);
                        }
                        if (huapin_fenlei_layout.isShown() && !isRunningHuapin) {
                            isRunningHuapin = true;
                            closeAnimate(huapin_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countHuapin);
                            ViewAnimator.animate(huapin_down_img)
                                    .rotation(180f, 0f)
                                    .duration(300)
                                    .start();
                            huapin_down_img.setSelected(false);
                        }

                        scollToPosition(point);
                        // Exactly one category is marked checked: the clicked one.
                        for (int i = 0; i < list.size(); i++) {
                            if (point == i) {
                                list.get(point).setCheck(true);
                            } else {
                                list.get(i).setCheck(false);
                            }
                        }
                        // Starts the new category from an empty grid at page 1.
                        id = list.get(point).getId();
                        list2.clear();
                        page = 1;
                        getRightList();
                        mLeftAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        recyclerView1.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move) {
                    // Converts the adapter position to a child index. The range check keeps
                    // getChildAt from being called for an item that is still off screen; move
                    // stays set until a later frame has laid it out.
                    int n = index - manager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        move = false;
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });

        recyclerView2.setLayoutManager(managerGrid = new GridLayoutManager(mContext, 2));
        // Any scroll-state change in the goods grid collapses whichever filter panels are open.
        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("TAG", "onScrollStateChanged");
                if (yanse_fenlei_layout.isShown() && !isRunningYanse) {
                    isRunningYanse = true;
                    closeAnimate(yanse_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countYanse);
                    ViewAnimator.animate(yanse_down_img)
                            .rotation(180f, 0f)
                            .duration(300)
                            .start();
                    yanse_down_img.setSelected(false);
                }
                if (huapin_fenlei_layout.isShown() && !isRunningHuapin) {
                    isRunningHuapin = true;
                    closeAnimate(huapin_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countHuapin);
                    ViewAnimator.animate(huapin_down_img)
                            .rotation(180f, 0f)
                            .duration(300)
                            .start();
                    huapin_down_img.setSelected(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mRightAdapter = new CategoryRightAdapter(list2);
        recyclerView2.setAdapter(mRightAdapter);
        recyclerView2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(PxUtil.dp2Px(8, mContext), PxUtil.dp2Px(8, mContext), 0, 0);//设置每个格子的偏移量
            }
        });
        // onRefresh does not clear list2 itself. The response in getRightList replaces or appends
        // according to helper.getCurrentStatus().
        helper = new RcSwipeRefreshHelper(refresh, recyclerView2, managerGrid, new RcSwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getRightList();
            }

            @Override
            public void onLoad() {
                // Stops at either limit from the last response. For example, with page_count 3 and
                // page 3 loaded but isLastPage false, page becomes 4. That is above page_count, so
                // the no-more-data toast is shown and no request is made.
                if (!isLastPage) {
                    page++;
                    if (page > page_count) {
                        showToast("暂无更多数据");
                    } else {
                        getRightList();
                    }
                } else {
                    showToast("暂无更多数据");
                }
            }
        });

        mRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int point) {
                // Opens the goods detail with the item id and the current date only when logged
                // in. Otherwise a login dialog is shown.
                if (SP.getLogin(mContext)) {
                    startActivity(new Intent(mContext, GoodDetailAct.class)
                            .putExtra("id", list2.get(point).getId())
                            .putExtra("date", date));
                } else {
                    DialogHelper.login(mContext);
                }
            }
        });
    }

    /**
     * Loads the categories for the current date and city. A non-empty result selects the first
     * category and loads goods page 1. An empty result shows the empty view and a no-categories
     * toast.
     */
    private void getLeftList() {
        // The loading state stays on through a non-empty result, since getRightList manages it
        // next. It is turned off only on the empty branch.
        setLoading(true);
        // Captures the date this request was made for, so the response can be checked against the
        // date selected when it arrives.
        final String sentDate = date;
        addSub().add(ApiFactory.create().kindQueryJinkou(String.valueOf(SP.get(mContext, "city_id", "")), date)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<KindQueryList>(this) {
                    @Override
                    public void next(final KindQueryList kindQueryList) {
                        // Responses that arrive after finish() are dropped, so no views are
                        // touched on a closing activity. So are those for a date no longer chosen.
                        if (!isFinishing() && sentDate.equals(date)) {
                            list.clear();
                            list.addAll(kindQueryList.getList());
                            if (list.size() > 0) {
                                emptyView.setVisibility(View.GONE);
                                list.get(0).setCheck(true);
                                id = list.get(0).getId();
                                // Stops any pull-to-refresh spinner before the goods reload.
                                refresh.setRefreshing(false);
                                list2.clear();
                                page = 1;
                                getRightList();
                            } else {
                                setLoading(false);
                                emptyView.setVisibility(View.VISIBLE);
                                showToast("暂无分类");
                            }
                            mLeftAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    private void getRightList() {
        // The loading indicator is shown only when the swipe spinner is not already showing.
        setLoading(refresh == null || !refresh.isRefreshing());
        // Filter labels are stored in parentheses, for example "(X)", so the first and last
        // characters are removed. An empty label sends "", which means no filter.
        String huapinXl = huapin_select_text.getText().toString();
        String yanseXl = yanse_select_text.getText().toString();
        if (!TextUtils.isEmpty(huapinXl)) {
            huapinXl = huapinXl.substring(1, huapinXl.length() - 1);
        } else {
            huapinXl = "";
        }
        // A colour label is reduced to its first character, so "(粉色系)" sends "粉". "香槟色系" has a
        // two-character colour name and so sends "香槟".
        if (!TextUtils.isEmpty(yanseXl)) {
            yanseXl = yanseXl.substring(1, yanseXl.length() - 1);
            if (yanseXl.contains("香槟")) {
                yanseXl = "香槟";
            } else {
                yanseXl = yanseXl.substring(0, 1);
            }
        } else {
            yanseXl = "";
        }
        // Sends the category id, the saved client and city ids, the page size and number, both
        // filters and the date.
        addSub().add(ApiFactory.create2().getJinkouIdQuery(id, String.valueOf(SP.get(mContext, "client", "")), String.valueOf(SP.get(mContext, "city_id", "")), limit, page, huapinXl, yanseXl, date)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<GoodsKindIdQueryList>(this) {
                    @Override
                    public void next(final GoodsKindIdQueryList goodsKindIdQueryList) {
                        // Responses that arrive after finish() are dropped. Unlike getLeftList,
                        // this response is not checked against the current date.
                        if (!isFinishing()) {
                            setLoading(false);
                            // Status 0 replaces the grid's contents with this page and stops the
                            // refresh spinner. Any other status appends the page.
                            if (helper.getCurrentStatus() == 0) {
                                list2.clear();
                                refresh.setRefreshing(false);
                            }
                            // Without page info, list2 is unchanged and isLastPage and page_count
                            // keep their earlier values.
                            if (goodsKindIdQueryList != null && goodsKindIdQueryList.getPageInfo() != null) {
                                list2.addAll(goodsKindIdQueryList.getPageInfo().getList());
                                isLastPage = goodsKindIdQueryList.getPageInfo().isIsLastPage();
                                page_count = goodsKindIdQueryList.getPageInfo().getPages();
                            }
                            // Inserts two rows before the varieties: a placeholder at index 0 and
                            // an "all" row at index 1. This changes the response's own list, which
                            // the click handler below captures. With three varieties countHuapin
                            // becomes 5, so the panel is 5 × item_height tall.
                            if (goodsKindIdQueryList != null && goodsKindIdQueryList.getListCommodity() != null) {
                                GoodsKindIdQueryList.ListCommodityBean bean = new GoodsKindIdQueryList.ListCommodityBean();
                                bean.setHuapin("请选择");
                                goodsKindIdQueryList.getListCommodity().add(0, bean);
                                GoodsKindIdQueryList.ListCommodityBean bean1 = new GoodsKindIdQueryList.ListCommodityBean();
                                bean1.setHuapin("全部花品");
                                goodsKindIdQueryList.getListCommodity().add(1, bean1);
                                countHuapin = goodsKindIdQueryList.getListCommodity().size();
                            }

                            // Thirteen labels. Index 0 is the placeholder, index 1 is "all
                            // colours" and 2–12 are the colours.
                            final List<String> listYanse = new ArrayList<>();
                            listYanse.add("请选择");
                            listYanse.add("全部色系");
                            listYanse.add("粉色系");
                            listYanse.add("白色系");
                            listYanse.add("红色系");
                            listYanse.add("紫色系");
                            listYanse.add("蓝色系");
                            listYanse.add("香槟色系");
                            listYanse.add("橘色系");
                            listYanse.add("绿色系");
                            listYanse.add("黄色系");
                            listYanse.add("杏色系");
                            listYanse.add("黑色系");

                            // Icons parallel to listYanse. The two non-colour entries get 0.
                            final List<Integer> listYanseInt = new ArrayList<>();
                            listYanseInt.add(0);
                            listYanseInt.add(0);
                            listYanseInt.add(R.mipmap.ic_yanse_fense);
                            listYanseInt.add(R.mipmap.ic_yanse_white);
                            listYanseInt.add(R.mipmap.ic_yanse_red);
                            listYanseInt.add(R.mipmap.ic_yanse_zise);
                            listYanseInt.add(R.mipmap.ic_yanse_lanse);
                            listYanseInt.add(R.mipmap.ic_yanse_xb);
                            listYanseInt.add(R.mipmap.ic_yanse_juse);
                            listYanseInt.add(R.mipmap.ic_yanse_lvse);
                            listYanseInt.add(R.mipmap.ic_yanse_huangse);
                            listYanseInt.add(R.mipmap.ic_yanse_xingse);
                            listYanseInt.add(R.mipmap.ic_yanse_heise);
                            // Five panel rows: row 0 holds the placeholder, and rows 1–4 each take
                            // three consecutive entries, covering indexes 1–12.
                            countYanse = 5;

                            // Rebuilt on every goods response, so the panel always lists the
                            // varieties from the latest response.
                            huapin_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (goodsKindIdQueryList != null && goodsKindIdQueryList.getListCommodity() != null) {
                                        // The arrow's selected state records whether the panel is
                                        // open, and it is flipped after either branch.
                                        if (huapin_down_img.isSelected()) {
                                            isRunningHuapin = true;
                                            closeAnimate(huapin_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countHuapin);
                                            ViewAnimator.animate(huapin_down_img)
                                                    .rotation(180f, 0f)
                                                    .duration(300)
                                                    .start();
                                        } else {
                                            ViewAnimator.animate(huapin_down_img)
                                                    .rotation(0f, 180f)
                                                    .duration(300)
                                                    .start();
                                            // The items are rebuilt on every open; closeAnimate
                                            // removes them when it finishes.
                                            huapin_fenlei_layout.removeAllViews();
                                            for (int i = 0; i < countHuapin; i++) {
                                                final HuapinItemLayout item = new HuapinItemLayout(mContext, goodsKindIdQueryList.getListCommodity().get(i).getHuapin());

                                                item.setHuapinListener(new HuapinItemLayout.OnClickTextListener() {
                                                    @Override
                                                    public void clickText(String text) {
                                                        // A label containing "选择" is the placeholder row and
                                                        // is ignored. A label containing "全部" clears the
                                                        // filter. Any other label is stored as "(label)" for
                                                        // getRightList to strip.
                                                        if (!text.contains("选择")) {
                                                            if (text.contains("全部")) {
                                                                huapin_select_text.setText("");
                                                            } else {
                                                                huapin_select_text.setText("(" + text + ")");
                                                            }
                                                            isRunningHuapin = true;
                                                            closeAnimate(huapin_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countHuapin);
                                                            ViewAnimator.animate(huapin_down_img)
                                                                    .rotation(180f, 0f)
                                                                    .duration(300)
                                                                    .start();
                                                            huapin_down_img.setSelected(false);
                                                            // Clears the grid and restarts at page 1, so the
                                                            // filtered results replace the old ones.
                                                            page = 1;
                                                            list2.clear();
                                                            mRightAdapter.notifyDataSetChanged();
                                                            getRightList();
                                                        }
                                                    }
                                                });
                                                huapin_fenlei_layout.addView(item);
                                            }
                                            openAnim(huapin_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countHuapin);
                                        }
                                        huapin_down_img.setSelected(!huapin_down_img.isSelected());
                                    } else {
                                        showToast("暂无花品");
                                    }
                                }
                            });

                            yanse_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Needs no null check, because the colour rows come from the
                                    // fixed lists above.
                                    if (yanse_down_img.isSelected()) {
                                        isRunningYanse = true;
                                        closeAnimate(yanse_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countYanse);
                                        ViewAnimator.animate(yanse_down_img)
                                                .rotation(180f, 0f)
                                                .duration(300)
                                                .start();
                                    } else {
                                        ViewAnimator.animate(yanse_down_img)
                                                .rotation(0f, 180f)
                                                .duration(300)
                                                .start();
                                        yanse_fenlei_layout.removeAllViews();
                                        for (int i = 0; i < countYanse; i++) {
                                            // Every row first calls hideQingXz, and only row 0
                                            // calls showQingXz. Rows 1–4 get three label and icon
                                            // pairs each, for example row 1 gets indexes 1, 2 and
                                            // 3.
                                            final YanseItemLayout item = new YanseItemLayout(mContext, "");
                                            item.hideQingXz();
                                            if (i == 0) {
                                                item.showQingXz();
                                            } else if (i == 1) {
                                                item.setYanseValue(listYanse.get(1), listYanseInt.get(1), listYanse.get(2), listYanseInt.get(2), listYanse.get(3), listYanseInt.get(3));
                                            } else if (i == 2) {
                                                item.setYanseValue(listYanse.get(4), listYanseInt.get(4), listYanse.get(5), listYanseInt.get(5), listYanse.get(6), listYanseInt.get(6));
                                            } else if (i == 3) {
                                                item.setYanseValue(listYanse.get(7), listYanseInt.get(7), listYanse.get(8), listYanseInt.get(8), listYanse.get(9), listYanseInt.get(9));
                                            } else if (i == 4) {
                                                item.setYanseValue(listYanse.get(10), listYanseInt.get(10), listYanse.get(11), listYanseInt.get(11), listYanse.get(12), listYanseInt.get(12));
                                            }

                                            item.setYanseListener(new HuapinItemLayout.OnClickTextListener() {
                                                @Override
                                                public void clickText(String text) {
                                                    // Same rules as the variety panel, except that no
                                                    // label is ignored: "全部" clears the filter and
                                                    // anything else is stored in parentheses.
                                                    if (text.contains("全部")) {
                                                        yanse_select_text.setText("");
                                                    } else {
                                                        yanse_select_text.setText("(" + text + ")");
                                                    }

                                                    isRunningYanse = true;
                                                    closeAnimate(yanse_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countYanse);
                                                    ViewAnimator.animate(yanse_down_img)
                                                            .rotation(180f, 0f)
                                                            .duration(300)
                                                            .start();
                                                    yanse_down_img.setSelected(false);
                                                    // Clears the grid and restarts at page 1 with the
                                                    // new colour filter.
                                                    page = 1;
                                                    list2.clear();
                                                    mRightAdapter.notifyDataSetChanged();
                                                    getRightList();
                                                }
                                            });
                                            yanse_fenlei_layout.addView(item);
                                        }
                                        openAnim(yanse_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countYanse);
                                    }
                                    yanse_down_img.setSelected(!yanse_down_img.isSelected());
                                }
                            });

                            // Based on the whole collected list, so an empty appended page still
                            // leaves the grid showing earlier pages.
                            if (list2.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            mRightAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    /**
     * Row counts of the two panels. Open and close heights are item_height × count, so both must
     * use the same count.
     */
    private int countHuapin, countYanse;

    /**
     * Set while a panel is closing, so the scroll and category handlers do not start a second
     * close. Every closeAnimate end clears both flags.
     */
    private boolean isRunningHuapin, isRunningYanse;

    /**
     * Grows the panel from 0 to currentHeight. It is made visible when the animation starts, and
     * swipe refresh is disabled while the panel is open.
     */
    private void openAnim(final LinearLayout view, int currentHeight) {
        ValueAnimator animator = createDropAnimator(view, 0, currentHeight);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
                refresh.setEnabled(false);
            }
        });
        animator.start();
    }

    /**
     * Shrinks the panel to 0. When that ends, it removes its items, hides it, re-enables swipe
     * refresh and clears both running flags, even if the other panel is still closing.
     */
    private void closeAnimate(final LinearLayout view, int origHeight) {
        ValueAnimator animator = createDropAnimator(view, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.removeAllViews();
                view.setVisibility(View.GONE);
                refresh.setEnabled(true);
                isRunningHuapin = false;
                isRunningYanse = false;
            }
        });
        animator.start();
    }

    /**
     * Builds a 300 ms integer animator that writes each value into the view's layout height. For
     * example, 0 to 5 × item_height grows a five-row panel.
     */
    private ValueAnimator createDropAnimator(final LinearLayout v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }


    public void back(View v) {
        finish();
    }


    /**
     * Opens the search screen with type 2 and the current pre-sale date.
     */
    public void search(View view) {
        startActivity(new Intent(this, SearchGoodAct.class)
                .putExtra("type", 2)
                .putExtra("date", date));
    }
}
