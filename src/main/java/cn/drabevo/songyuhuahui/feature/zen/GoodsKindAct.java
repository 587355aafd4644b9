/*
 * Runs a two-pane goods browser: a left list of categories loaded for the city stored in SP, and a
 * right two-column grid of that category's goods fetched page by page through getRightList.
 * Changing the category, picking a filter, pulling to refresh or scrolling to load more all end in
 * getRightList, after setting page (and, except when loading more, clearing list2). Each goods
 * response rebuilds the click handlers of the two filter headers, which open dropdown panels by
 * animating their height. A chosen filter is stored only as the header's text, which getRightList
 * parses back into query parameters. The isRunning flags keep a panel from being closed again
 * while its close animation runs.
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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.CategoryLeftAdapter;
import cn.drabevo.songyuhuahui.adapter.CategoryRightAdapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.GoodsKindIdQueryList;
import cn.drabevo.songyuhuahui.beans.KindQueryList;
import cn.drabevo.songyuhuahui.common.DialogHelper;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;
import cn.drabevo.songyuhuahui.feature.more.SearchGoodAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.PxUtil;
import cn.drabevo.songyuhuahui.widget.HuapinItemLayout;
import cn.drabevo.songyuhuahui.widget.RcSwipeRefreshHelper;
import cn.drabevo.songyuhuahui.widget.YanseItemLayout;

import com.github.florent37.viewanimator.ViewAnimator;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class GoodsKindAct extends BaseActivity {

    @BindView(R.id.huapin_select_text)
    TextView huapin_select_text;
    @BindView(R.id.huapin_down_img)
    ImageView huapin_down_img;
    @BindView(R.id.huapin_layout)
    LinearLayout huapin_layout;
    @BindView(R.id.yanse_select_text)
    TextView yanse_select_text;
    @BindView(R.id.yanse_down_img)
    ImageView yanse_down_img;
    @BindView(R.id.yanse_layout)
    LinearLayout yanse_layout;
    @BindView(R.id.huapin_fenlei_layout)
    LinearLayout huapin_fenlei_layout;
    @BindView(R.id.yanse_fenlei_layout)
    LinearLayout yanse_fenlei_layout;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * Left-pane categories, shared by reference with mLeftAdapter; after a load or a click exactly
     * one entry has check set, which the adapter shows as selected.
     */
    private List<KindQueryList.ListBean> list;
    private CategoryLeftAdapter mLeftAdapter;
    private LinearLayoutManager manager;

    /**
     * Set by scollToPosition when the target lies below the visible rows; the left list's scroll
     * listener then finishes moving that row to the top and clears the flag.
     */
    private boolean move;
    /**
     * Target position for the pending scroll that move tracks.
     */
    private int index;

    private CategoryRightAdapter mRightAdapter;
    private GridLayoutManager managerGrid;
    private RcSwipeRefreshHelper helper;
    /**
     * Taken from the latest page info; onLoad checks it together with page_count before fetching
     * another page.
     */
    private boolean isLastPage;
    /**
     * Total page count reported by the server, compared against page in onLoad.
     */
    private int page_count;
    Unbinder unbinder;
    /**
     * Optional intent extra, set to an empty string when absent, then sent with every goods query
     * and passed on to the detail screen.
     */
    private String date;


    /**
     * Releases the ButterKnife bindings made in onCreate once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * One-based page index, set back to 1 whenever the category, a filter or a pull-to-refresh
     * starts a new result set.
     */
    private int page = 1;
    /**
     * Page size sent with each goods query.
     */
    private int limit = 10;
    /**
     * Goods shown in the right grid; mRightAdapter holds this same list, so changes appear after
     * notifyDataSetChanged.
     */
    private ArrayList<GoodsKindIdQueryList.PageInfoBean.ListBean> list2 = new ArrayList<>();
    /**
     * Selected category id sent with the goods query; it stays 0 until the left list arrives and
     * its first entry is chosen.
     */
    private int id = 0;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        setContentView(R.layout.activity_goods_kind);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("进口预售");
        // Replacing null with an empty string keeps later calls that pass date from receiving
        // null.
        date = getIntent().getStringExtra("date");
        if(date==null){
            date = "";
        }
        initEvent();
    }
    /**
     * Brings left-pane row n to the top of the list, picking the method by where n lies. Example
     * with rows 3 to 8 visible: n = 2 is above the view, so smoothScrollToPosition brings it in at
     * the top; n = 5 is on screen as child 5 - 3 = 2, so scrolling by that child's top offset
     * lifts it to the top; n = 12 is below, so smoothScrollToPosition only brings it in at the
     * bottom and move asks the scroll listener to finish the job.
     */
    public void scollToPosition(int n) {
        this.index = n;
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            recyclerView1.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // Child indices count from the first visible row, so the adapter position is shifted
            // by firstItem before looking up the view.
            int top = recyclerView1.getChildAt(n - firstItem).getTop();
            recyclerView1.smoothScrollBy(0, top);
        } else {
            recyclerView1.smoothScrollToPosition(n);
            move = true;
        }
    }

    private void initEvent() {
        // The request is asynchronous, so list and the adapter below are built before any result
        // can arrive.
        getLeftList();
        list = new ArrayList<>();
        manager=new LinearLayoutManager(mContext);
        recyclerView1.setLayoutManager(manager);
        recyclerView1.setAdapter(mLeftAdapter = new CategoryLeftAdapter(list));
        mLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int point) {
                switch (view.getId()) {
                    case R.id.rbt:
                        // Replaces both header handlers with ones that do nothing, so the panels
                        // cannot open with the previous category's filter data; the goods response
                        // for the new category installs working handlers again.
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
                        // Clearing the header texts drops both filters, because getRightList reads
                        // the filters only from this text.
                        huapin_select_text.setText("");
                        yanse_select_text.setText("");
                        // Closes an open colour panel unless its close animation is already
                        // running; the flag stops a second animation from starting on the same
                        // panel.
                        if (yanse_fenlei_layout.isShown() && !isRunningYanse) {
                            isRunningYanse = true;
                            closeAnimate(yanse_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countYanse);
                            ViewAnimator.animate(yanse_down_img).rotation(180, 0).duration(300).start();
                            yanse_down_img.setSelected(false);
                        }
                        if (huapin_fenlei_layout.isShown() && !isRunningHuapin) {
                            isRunningHuapin = true;
                            closeAnimate(huapin_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countHuapin);
                            ViewAnimator.animate(huapin_down_img).rotation(180, 0).duration(300).start();
                            huapin_down_img.setSelected(false);
                        }

                        // Moves the row to the top, then marks only the tapped entry as checked so
                        // the single selection holds.
                        scollToPosition(point);
                        for (int i = 0; i < list.size(); i++) {
                            if (point == i) {
                                list.get(point).setCheck(true);
                            } else {
                                list.get(i).setCheck(false);
                            }
                        }

                        // Starts a fresh result set for the new category: clears the old goods and
                        // asks for page 1.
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
                // Only acts while a scroll started by scollToPosition is pending; n is the
                // target's index among the attached child views.
                if (move) {
                    //获取需要置顶的项目在显示的项目中的位置，然后滚动到顶部
                    int n = index - manager.findFirstVisibleItemPosition();
                    // While the target row is still off screen n is out of range and the listener
                    // waits for a later scroll event; once the row is attached, one more scroll
                    // lifts it to the top and move is cleared so later scrolls are ignored.
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        move = false;
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });

        recyclerView2.setLayoutManager(managerGrid = new GridLayoutManager(mContext,2));
        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any change in the grid's scroll state closes whichever filter panel is open,
                // with the same guard as in the category click.
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("TAG", "onScrollStateChanged");
                if (yanse_fenlei_layout.isShown() && !isRunningYanse) {
                    isRunningYanse = true;
                    closeAnimate(yanse_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countYanse);
                    ViewAnimator.animate(yanse_down_img).rotation(180, 0).duration(300).start();
                    yanse_down_img.setSelected(false);
                }
                if (huapin_fenlei_layout.isShown() && !isRunningHuapin) {
                    isRunningHuapin = true;
                    closeAnimate(huapin_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countHuapin);
                    ViewAnimator.animate(huapin_down_img).rotation(180, 0).duration(300).start();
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
        // Gives every grid cell an 8 dp gap on its left and top edges and none on the right or
        // bottom.
        recyclerView2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(PxUtil.dp2Px(8, mContext), PxUtil.dp2Px(8, mContext),0,0);
            }
        });
        // The helper drives both pull-to-refresh and load-more for the grid; the status it reports
        // is read in getRightList to decide whether a response replaces or extends list2.
        helper = new RcSwipeRefreshHelper(refresh, recyclerView2, managerGrid, new RcSwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts at page 1; list2 is cleared later in the response handler, when the
                // helper reports the refresh status.
                page = 1;
                getRightList();
            }

            @Override
            public void onLoad() {
                // Increments page first and then compares it with the server's page count.
                // Example: with page_count 3, a load from page 3 makes page 4, which exceeds 3, so
                // only the toast is shown and no request is sent.
                if (!isLastPage) {
                    page += 1;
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
                // Opening a product requires a logged-in state in SP; otherwise the login dialog
                // is shown.
                if(SP.getLogin(mContext)) {
                    startActivity(new Intent(mContext, GoodDetailAct.class)
                            .putExtra("id", (list2.get(point).getId()))
                            .putExtra("date", date)
                    );
                }else{
                    DialogHelper.login(mContext);
                }
            }
        });


    }


    /**
     * Loads the categories for the city id stored in SP and, when any exist, selects the first one
     * and loads its goods.
     */
    private void getLeftList() {
        setLoading(true);
        addSub().add(ApiFactory.create()
                .kindQueryJinkou(String.valueOf(SP.get(mContext, "city_id", "")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<KindQueryList>(this) {
                    @Override
                    public void next(KindQueryList kindQueryList) {
                        // Skips the update if the activity is finishing, since the response can
                        // arrive after the screen is closed.
                        if (!isFinishing()) {
                            list.clear();
                            list.addAll(kindQueryList.getList());
                            if (list.size()>0) {
                                emptyView.setVisibility(View.GONE);
                                // The first category becomes the default selection, so its id is
                                // what the first goods query sends.
                                list.get(0).setCheck(true);
                                id = list.get(0).getId();
                                refresh.setRefreshing(false);
                                list2.clear();
                                page = 1;
                                getRightList();
                            } else {
                                // With no categories no goods request follows, so the loading
                                // indicator is turned off here instead of in getRightList's
                                // response handler.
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

    /**
     * Number of rows in the colour panel; the panel's open height is this times item_height.
     */
    private int countYanse;
    /**
     * Number of entries in the variety panel, the server list plus the two entries added at its
     * front.
     */
    private int countHuapin;
    /**
     * True while a close animation runs on the colour panel; closeAnimate clears it when any close
     * animation ends.
     */
    private boolean isRunningYanse;
    private boolean isRunningHuapin;
    /**
     * Sends the goods query for id and page, with filters taken from the two header texts, then
     * rebuilds the filter panel handlers from the response.
     */
    private void getRightList() {
        // Shows the activity's own loading indicator only when the swipe spinner isn't already
        // showing.
        setLoading(refresh == null || !refresh.isRefreshing());
        String huapin = huapin_select_text.getText().toString();
        String yanse = yanse_select_text.getText().toString();
        if (!TextUtils.isEmpty(huapin)) {
            // Removes the parentheses the panel handlers put around a choice, so "(X)" is sent as
            // "X".
            huapin = huapin.substring(1, huapin.length() - 1);
        } else {
            huapin = "";
        }
        if (!TextUtils.isEmpty(yanse)) {
            // After the parentheses are removed, only the first character of a colour label is
            // sent, except for labels containing the matched word, which send that whole word.
            // Example: "(粉色系)" becomes "粉色系" and then "粉".
            yanse = yanse.substring(1, yanse.length() - 1);
            if (yanse.contains("香槟")) {
                yanse = "香槟";
            } else {
                yanse = yanse.substring(0, 1);
            }
        } else {
            yanse = "";
        }
        addSub().add(ApiFactory.create2()
                .getJinkouIdQuery(id, String.valueOf(SP.get(mContext, "client", "")), String.valueOf(SP.get(mContext, "city_id", "")), limit, page, huapin, yanse,date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<GoodsKindIdQueryList>(this) {
                    @Override
                    public void next(final GoodsKindIdQueryList goodsKindIdQueryList) {
                        // Ignores responses that come back after the activity started finishing.
                        if (!isFinishing()) {
                            setLoading(false);
                            //0 表示下拉刷新状态
                            if (helper.getCurrentStatus() == 0) {
                                list2.clear();
                                refresh.setRefreshing(false);
                            }
                            // Appends the page to list2 and keeps the paging flags current; a
                            // response without page info leaves list2 and both flags unchanged.
                            if (goodsKindIdQueryList != null && goodsKindIdQueryList.getPageInfo() != null) {
                                list2.addAll(goodsKindIdQueryList.getPageInfo().getList());
                                isLastPage = goodsKindIdQueryList.getPageInfo().isIsLastPage();
                                page_count = goodsKindIdQueryList.getPageInfo().getPages();
                            }
                            if (goodsKindIdQueryList != null && goodsKindIdQueryList.getListCommodity() != null) {
                                // Puts a placeholder entry at index 0 and an "all" entry at index
                                // 1 before the server's varieties, so countHuapin is the server
                                // count plus two. Example: 4 varieties from the server give 6
                                // rows.
                                GoodsKindIdQueryList.ListCommodityBean bean = new GoodsKindIdQueryList.ListCommodityBean();
                                bean.setHuapin("请选择");
                                goodsKindIdQueryList.getListCommodity().add(0, bean);
                                GoodsKindIdQueryList.ListCommodityBean bean1 = new GoodsKindIdQueryList.ListCommodityBean();
                                bean1.setHuapin("全部花品");
                                goodsKindIdQueryList.getListCommodity().add(1,bean1);
                                countHuapin = goodsKindIdQueryList.getListCommodity().size();
                            }
                            // Thirteen labels: a placeholder, an "all" entry, then eleven colours;
                            // listYanseInt holds the matching icon at the same index, with 0 for
                            // the first two, which have no icon.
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
                            // Row 0 is the placeholder, and rows 1 to 4 each carry three
                            // consecutive labels. Example: row 2 shows indices 4, 5 and 6.
                            countYanse = 5;
                            // The listeners are rebuilt on every response so the panel shows the
                            // commodity list of the latest response, which goodsKindIdQueryList captures.
                            huapin_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The handler reads the response it was built with, so a
                                    // response without a commodity list shows a toast and never
                                    // opens the panel.
                                    if (goodsKindIdQueryList != null && goodsKindIdQueryList.getListCommodity() != null) {
                                        // The arrow's selected state records whether the panel is
                                        // open; a tap on an open panel closes it, and the toggle
                                        // at the end of the handler keeps that state in step.
                                        if (huapin_down_img.isSelected()) {
                                            isRunningHuapin = true;
                                            closeAnimate(huapin_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countHuapin);
                                            ViewAnimator.animate(huapin_down_img).rotation(180, 0).duration(300).start();
                                        } else {
                                            ViewAnimator.animate(huapin_down_img).rotation(0, 180).duration(300).start();
                                            // The panel is refilled on each open, and closeAnimate
                                            // removes the rows when it finishes, so rows from an
                                            // earlier response are never shown.
                                            huapin_fenlei_layout.removeAllViews();
                                            for (int i = 0; i < countHuapin; i++) {
                                                HuapinItemLayout item = new HuapinItemLayout(mContext, goodsKindIdQueryList.getListCommodity().get(i).getHuapin());
                                                item.setHuapinListener(new HuapinItemLayout.OnClickTextListener() {
                                                    @Override
                                                    public void clickText(String text) {
                                                        // A tap on the placeholder does nothing; the "all"
                                                        // entry clears the variety filter; any other entry
                                                        // is stored in parentheses, which getRightList later
                                                        // removes.
                                                        if (!text.contains("选择")) {
                                                            if (text.contains("全部")) {
                                                                huapin_select_text.setText("");
                                                            } else {
                                                                huapin_select_text.setText("(" + text + ")");
                                                            }
                                                            isRunningHuapin = true;
                                                            closeAnimate(huapin_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countHuapin);
                                                            ViewAnimator.animate(huapin_down_img).rotation(180, 0).duration(300).start();
                                                            huapin_down_img.setSelected(false);
                                                            // A new filter starts a fresh result set, cleared
                                                            // and shown as empty before page 1 is requested.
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
                                    // Same open and close toggle as the variety header, built from
                                    // the fixed colour table instead of response data.
                                    if (yanse_down_img.isSelected()) {
                                        isRunningYanse = true;
                                        closeAnimate(yanse_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countYanse);
                                        ViewAnimator.animate(yanse_down_img).rotation(180, 0).duration(300).start();
                                    } else {
                                        ViewAnimator.animate(yanse_down_img).rotation(0, 180).duration(300).start();
                                        yanse_fenlei_layout.removeAllViews();
                                        for (int i = 0; i < countYanse; i++) {
                                            // Every row first hides its placeholder label; only
                                            // row 0 shows it again, and the other rows get three
                                            // labels and icons each.
                                            YanseItemLayout item = new YanseItemLayout(mContext, "");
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
                                                    // Unlike the variety panel, every text the row sends
                                                    // is applied, with the "all" entry clearing the
                                                    // colour filter.
                                                    if (text.contains("全部")) {
                                                        yanse_select_text.setText("");
                                                    } else {
                                                        yanse_select_text.setText("(" + text + ")");
                                                    }
                                                    isRunningYanse = true;
                                                    closeAnimate(yanse_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countYanse);
                                                    ViewAnimator.animate(yanse_down_img).rotation(180, 0).duration(300).start();
                                                    yanse_down_img.setSelected(false);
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
                            // The empty view follows list2 after this response, so it also covers
                            // a later page or a filtered query that returns nothing.
                            if (list2.size()==0) {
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
     * Grows the panel from height 0 to the given height; the panel is made visible only when the
     * animation starts, and pull-to-refresh stays disabled while it is open.
     */
    private void openAnim(final LinearLayout view, int height) {
        ValueAnimator animator = createDropAnimator(view, 0, height);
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
     * Shrinks the panel to height 0, then removes its rows, hides it and turns pull-to-refresh
     * back on.
     */
    private void closeAnimate(final LinearLayout view, int height) {
        ValueAnimator animator = createDropAnimator(view, height, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.removeAllViews();
                view.setVisibility(View.GONE);
                refresh.setEnabled(true);
                // Both running flags are cleared when either panel finishes closing, not only the
                // flag of the panel that closed.
                isRunningHuapin = false;
                isRunningYanse = false;
            }
        });
        animator.start();
    }

    /**
     * Builds a 300 ms animator that writes each animated value into the layout height, so the
     * surrounding layout moves as the panel grows or shrinks.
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
                // Setting the params again triggers a new layout pass; changing the height field
                // alone would not redraw the panel.
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }


    /**
     * Takes a View argument, matching the onClick handler signature; it closes this screen.
     */
    public void back(View v) {
        finish();
    }

    /**
     * Opens the search screen with type set to 2.
     */
    public void search(View v) {
        startActivity(new Intent(this, SearchGoodAct.class).putExtra("type",2));
    }
}
