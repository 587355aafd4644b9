/*
 * Shows a two-pane category browser: a left list of kinds loaded for the stored city, and a
 * two-column grid of goods for the selected kind, paged ten at a time and narrowed by two dropdown
 * filters, huapin and yanse. Picking a kind, picking a filter row, pulling to refresh and loading
 * more all reset or advance page, then call getRightList. getRightList reads both filters back
 * from their label text, queries the server, merges the page into the grid and rebinds both
 * dropdown headers to the latest response. The dropdown panels open and close by animating their
 * height. A city-change bus event empties both lists and raises flags that make any response
 * already in flight be dropped, and setUserVisibleHint reloads kinds when the city or a pending id
 * from setIdExtra differs.
 */
package cn.drabevo.songyuhuahui.feature.more;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import cn.drabevo.songyuhuahui.basic.BaseFragment;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.beans.GoodsKindIdQueryList;
import cn.drabevo.songyuhuahui.beans.KindQueryList;
import cn.drabevo.songyuhuahui.common.DialogHelper;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.PxUtil;
import cn.drabevo.songyuhuahui.widget.HuapinItemLayout;
import cn.drabevo.songyuhuahui.widget.RcSwipeRefreshHelper;
import cn.drabevo.songyuhuahui.widget.RxBus;
import cn.drabevo.songyuhuahui.widget.YanseItemLayout;

import com.github.florent37.viewanimator.ViewAnimator;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GoodMoreFragment extends BaseFragment {


    /**
     * Views bound by ButterKnife in onCreateView and released through the unbinder in
     * onDestroyView.
     */
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Label of the huapin filter: empty means no filter, otherwise it holds the picked entry
     * wrapped in brackets, which getRightList strips before sending.
     */
    @BindView(R.id.huapin_select_text)
    TextView huapin_select_text;
    @BindView(R.id.huapin_down_img)
    ImageView huapin_down_img;
    /**
     * Panel holding the huapin rows; it is filled only when opening and emptied again by
     * closeAnimate.
     */
    @BindView(R.id.huapin_fenlei_layout)
    LinearLayout huapin_fenlei_layout;
    /**
     * Header of the huapin dropdown; every goods response replaces its click listener, and picking
     * a kind blanks it.
     */
    @BindView(R.id.huapin_layout)
    LinearLayout huapin_layout;
    /**
     * Same role as huapin_select_text for yanse; getRightList reduces this value further before
     * sending it.
     */
    @BindView(R.id.yanse_select_text)
    TextView yanse_select_text;
    @BindView(R.id.yanse_down_img)
    ImageView yanse_down_img;
    @BindView(R.id.yanse_fenlei_layout)
    LinearLayout yanse_fenlei_layout;
    @BindView(R.id.yanse_layout)
    LinearLayout yanse_layout;
    /**
     * Shown when there are no kinds or the grid ends up empty after a response.
     */
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * Kinds for the left list, shared with mLeftAdapter; the checked flag on each entry marks the
     * selected kind, and an empty list makes getLeftList fetch from the server.
     */
    private List<KindQueryList.ListBean> list = new ArrayList<>();
    private GridLayoutManager managerGrid;
    private LinearLayoutManager manager;
    private CategoryLeftAdapter mLeftAdapter;
    private CategoryRightAdapter mRightAdapter;
    /**
     * Set when scollToPosition had to scroll toward a target below the visible range; the left
     * scroll listener clears it once the target is laid out and lifts it to the top.
     */
    private boolean move;
    /**
     * Target position for that second scroll step.
     */
    private int index;
    /**
     * Kind id sent with every goods request, taken from the picked kind, the first kind or the
     * pending idExtra.
     */
    private int id;
    /**
     * 1-based page of goods to request next; reset to 1 whenever the kind, a filter or the city
     * changes.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Goods shown in the grid, shared with mRightAdapter; each response either replaces or extends
     * it, depending on the refresh helper's status.
     */
    private ArrayList<GoodsKindIdQueryList.PageInfoBean.ListBean> list2 = new ArrayList<>();
    private RcSwipeRefreshHelper helper;
    Unbinder unbinder;
    /**
     * Page count and last-page flag from the latest goods response, read by onLoad to stop paging.
     */
    private int page_count;
    private boolean isLastPage;
    /**
     * City id this fragment last loaded for, compared with the stored one in setUserVisibleHint.
     */
    private String cityId;
    /**
     * Kind id to select on the next getLeftList, or 0 for none; getLeftList consumes it by
     * resetting it to 0, so it applies once.
     */
    private int idExtra = 0;
    /**
     * Raised by the city-change event. getLeftList and getRightList clear them before sending, so
     * a flag still set when a response arrives means the city changed while that request was in
     * flight, and the response is discarded.
     */
    private boolean isCityChangeLeft = false;
    private boolean isCityChangeRight = false;
    /**
     * Row counts of the two panels; each panel's animated height is item_height times its count.
     */
    private int countHuapin;
    private int countYanse;
    /**
     * True while a close animation of that panel is running.
     */
    private boolean isRunningHuapin;
    /**
     * Both running flags are cleared together when any close animation ends.
     */
    private boolean isRunningYanse;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_good_type, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Stored city id with default 1, the baseline setUserVisibleHint compares against.
        cityId = (String) SP.get(getContext(), "city_id", "1");
        tvTitle.setText("商品分类");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEvent();
    }

    //滚动左侧列表到指定位置
    public void scollToPosition(int n) {
        // Brings position n to the top of the left list in up to two steps. Example: with
        // positions 3 to 8 visible, n = 5 is child 2, so the list scrolls by that child's top
        // offset. n = 1 lies above, and smoothScrollToPosition stops with it at the top. n = 12
        // lies below, so the list first scrolls it into view and move hands the rest to the scroll
        // listener.
        index = n;
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();

        if (n <= firstItem) {
            recyclerView1.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // Child indices count from the first visible item, hence n - firstItem.
            int top = recyclerView1.getChildAt(n - firstItem).getTop();
            recyclerView1.smoothScrollBy(0, top);
        } else {
            // Scrolling down only brings the target to the bottom edge, which is why the listener
            // must finish the move.
            recyclerView1.smoothScrollToPosition(n);
            move = true;
        }

    }

    /**
     * Wires both lists, their listeners, the refresh helper and the city-change subscription.
     * getLeftList runs before the adapters are assigned. On a fresh list it only starts a request,
     * and that request's main-thread callback reaches the adapters afterwards.
     */
    private void initEvent() {
        getLeftList();
        manager = new LinearLayoutManager(getContext());
        recyclerView1.setLayoutManager(manager);
        recyclerView1.setAdapter(mLeftAdapter = new CategoryLeftAdapter(list));
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchGoodAct.class).putExtra("type",1));
            }
        });

        mLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int point) {
                switch (view.getId()) {
                    case R.id.rbt:
                        // Blank listeners make both dropdown headers inert until the next goods
                        // response rebinds them with its own huapin list.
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
                        // Clearing the labels drops both filters for the newly picked kind.
                        huapin_select_text.setText("");
                        yanse_select_text.setText("");
                        // isShown stays true while a close animation runs, so the running flag
                        // keeps a second close from starting on the same panel.
                        if (yanse_fenlei_layout.isShown() && !isRunningYanse) {
                            isRunningYanse = true;
                            closeAnimate(yanse_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countYanse);
                            ViewAnimator.animate(yanse_down_img)
                                    .rotation(180f, 0f)
                                    .duration(300)
                                    .start();
                            yanse_down_img.setSelected(false);
                        }
                        if ((huapin_fenlei_layout.isShown())
                                && !isRunningHuapin) {
                            isRunningHuapin = true;
                            closeAnimate(huapin_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countHuapin);
                            ViewAnimator.animate(huapin_down_img)
                                    .rotation(180f, 0f)
                                    .duration(300)
                                    .start();
                            huapin_down_img.setSelected(false);
                        }

                        scollToPosition(point);

                        // Exactly the tapped kind ends up checked.
                        for (int i = 0; i < list.size(); i++) {
                            if (point == i) {
                                list.get(point).setCheck(true);
                            } else {
                                list.get(i).setCheck(false);
                            }
                        }
                        id = list.get(point).getId();
                        // The grid is emptied before the request, so goods of the previous kind
                        // are not shown while the new ones load.
                        list2.clear();
                        mRightAdapter.notifyDataSetChanged();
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
                // Runs on every scroll frame of the left list, but acts only while scollToPosition
                // has left move set.
                if (move) {
                    // Example: index 12 with position 7 first visible gives child 5.
                    int n = index - manager.findFirstVisibleItemPosition();
                    // The target may not be laid out as a child yet. In that case move stays set
                    // and a later frame of the first scroll does the lift.
                    if (n >= 0 && n < recyclerView.getChildCount()) {
                        move = false;
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });

        // Two columns of goods.
        recyclerView2.setLayoutManager(managerGrid = new GridLayoutManager(getContext(), 2));
        // Any scroll-state change in the grid, including the start of a drag, closes whichever
        // dropdown panel is open.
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
                if ((huapin_fenlei_layout.isShown())
                        && !isRunningHuapin) {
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
                // Every cell gets an 8 dp gap on its left and top, none on the right or bottom.
                outRect.set(PxUtil.dp2Px(8, mContext), PxUtil.dp2Px(8, mContext), 0, 0);
            }
        });

        // The helper drives pull-to-refresh and load-more for the grid and reports which one is
        // active through getCurrentStatus.
        helper = new RcSwipeRefreshHelper(refresh, recyclerView2, managerGrid, new RcSwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the first page with the current kind and filters.
                page = 1;
                getRightList();
            }

            @Override
            public void onLoad() {
                // page is advanced before the bound check and stays advanced when it passes
                // page_count. Example: with page_count 3 and page 3, page becomes 4, which is over
                // the count, so only the toast shows and no request is sent.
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
                // Opening goods detail requires a login; otherwise the login dialog is shown.
                if (SP.getLogin(getContext())) {
                    startActivity(new Intent(getContext(), GoodDetailAct.class).putExtra("id", list2.get(point).getId()));
                } else {
                    DialogHelper.login(getContext());
                }
            }
        });

        addSub().add(RxBus.get().toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // A city change empties both lists and both filters without fetching. Reloading is
                // left to setUserVisibleHint, which compares the stored city with cityId.
                if (o instanceof Event) {
                    if (((Event) o).action == Event.CITY) {
                        list.clear();
                        mLeftAdapter.notifyDataSetChanged();
                        page = 1;

                        list2.clear();
                        mRightAdapter.notifyDataSetChanged();
                        yanse_select_text.setText("");
                        huapin_select_text.setText("");
                        isCityChangeLeft = true;
                        isCityChangeRight = true;
                    }
                }
            }
        }));
    }

    /**
     * Selects a kind and loads its goods, fetching the kind list first only when the local list is
     * empty. With kinds already loaded, idExtra 0 selects the first kind; otherwise the kind with
     * that id is checked and scrolled into view. If no kind matches, none is checked, but that id
     * is still used for the goods request.
     */
    private void getLeftList() {
        if (list.size() > 0) {
            // No pending id, so the first category is selected and an earlier pick is unchecked.
            if (idExtra == 0) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(i == 0);
                }
                id = list.get(0).getId();
                mLeftAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
                list2.clear();
                mRightAdapter.notifyDataSetChanged();
                page = 1;
                getRightList();
            } else {
                id = idExtra;
                idExtra = 0;
                for (int i = 0; i < list.size(); i++) {
                    KindQueryList.ListBean kind = list.get(i);
                    if (kind.getId() == id) {
                        kind.setCheck(true);
                        scollToPosition(i);
                    } else {
                        kind.setCheck(false);
                    }
                }
                mLeftAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
                list2.clear();
                mRightAdapter.notifyDataSetChanged();
                page = 1;
                getRightList();
            }
        } else {
            // Clearing the flag here means only a city change arriving after this request is sent
            // makes its response be ignored.
            if (isCityChangeLeft) {
                isCityChangeLeft = false;
            }
            setLoading(true);
            addSub().add(ApiFactory.create().kindQuery(String.valueOf(SP.get(getContext(), "city_id", "")))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyObserver<KindQueryList>(this) {
                        @Override
                        public void next(KindQueryList kindQueryList) {
                            // A city change while this request was pending discards the response,
                            // leaving the list empty for the next load.
                            if (isCityChangeLeft) {
                                isCityChangeLeft = false;
                            } else {
                                list.clear();
                                list.addAll(kindQueryList.getList());
                                if (list.size() > 0) {
                                    emptyView.setVisibility(View.GONE);
                                    // Same selection rules as the local branch above, applied to
                                    // the freshly fetched kinds.
                                    if (idExtra == 0) {
                                        list.get(0).setCheck(true);
                                        id = list.get(0).getId();
                                        mLeftAdapter.notifyDataSetChanged();
                                        refresh.setRefreshing(false);
                                        list2.clear();
                                        mRightAdapter.notifyDataSetChanged();
                                        page = 1;
                                        getRightList();
                                    } else {
                                        id = idExtra;
                                        idExtra = 0;
                                        for (int i = 0; i < list.size(); i++) {
                                            KindQueryList.ListBean kind = list.get(i);
                                            if (kind.getId() == id) {
                                                kind.setCheck(true);
                                                scollToPosition(i);
                                            } else {
                                                kind.setCheck(false);
                                            }
                                        }
                                        mLeftAdapter.notifyDataSetChanged();
                                        refresh.setRefreshing(false);
                                        list2.clear();
                                        mRightAdapter.notifyDataSetChanged();
                                        page = 1;
                                        getRightList();
                                    }
                                } else {
                                    // No kinds: the empty view is shown and loading stops without
                                    // any goods request.
                                    emptyView.setVisibility(View.VISIBLE);
                                    setLoading(false);
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    }));
        }
    }

    /**
     * Reloads when the fragment becomes visible and either the stored city differs from the one
     * last used or a pending kind id is set. After a city event the kind list is empty, so
     * getLeftList fetches; with only a pending id, it reselects from the loaded list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            String storedCityId = (String) SP.get(getContext(), "city_id", "1");
            if (!cityId.equals(storedCityId) || idExtra != 0) {
                emptyView.setVisibility(View.GONE);
                cityId = (String) SP.get(getContext(), "city_id", "1");
                getLeftList();
            }
        }

    }

    /**
     * Stores a kind id for the next getLeftList; setUserVisibleHint applies it because it checks
     * for a nonzero value.
     */
    public void setIdExtra(int idExtra) {
        this.idExtra = idExtra;
    }

    /**
     * Requests one page of goods for id, page and both filters. On the main thread it merges the
     * page into list2 and rebuilds both dropdown handlers from the response.
     */
    private void getRightList() {
        // The blocking loading indicator is skipped while the pull-to-refresh spinner already
        // shows progress.
        setLoading(refresh == null || !refresh.isRefreshing());
        String huapin = huapin_select_text.getText().toString();
        String yanse = yanse_select_text.getText().toString();
        if (!TextUtils.isEmpty(huapin)) {
            // The label wraps the choice in one bracket on each side, so substring drops them:
            // "(X)" becomes "X".
            huapin = huapin.substring(1, huapin.length() - 1);
        } else {
            huapin = "";
        }
        if (!TextUtils.isEmpty(yanse)) {
            // After the brackets go, a value containing "香槟" is sent as that word, and any other
            // keeps only its first character, so "(粉色系)" is sent as "粉".
            yanse = yanse.substring(1, yanse.length() - 1);
            if (yanse.contains("香槟")) {
                yanse = "香槟";
            } else {
                yanse = yanse.substring(0, 1);
            }
        } else {
            yanse = "";
        }
        // Cleared before sending, with the same in-flight rule as in getLeftList.
        if (isCityChangeRight) {
            isCityChangeRight = false;
        }
        // Arguments are kind id, the stored client value, the stored city id, page size 10, page
        // number, and the two filters.
        addSub().add(ApiFactory.create2().getGoodsKindIdQuery(id, String.valueOf(SP.get(getContext(), "client", ""))
                , String.valueOf(SP.get(getContext(), "city_id", ""))
                , limit, page, huapin, yanse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<GoodsKindIdQueryList>(this) {
                    @Override
                    public void next(final GoodsKindIdQueryList goodsKindIdQueryList) {
                        setLoading(false);
                        if (isCityChangeRight) {
                            isCityChangeRight = false;
                        } else {
                            // Status 0 from the helper makes this page replace the grid and stops
                            // the refresh spinner; any other status appends to the current list.
                            if (helper.getCurrentStatus() == 0) {
                                list2.clear();
                                refresh.setRefreshing(false);
                            }
                            if (goodsKindIdQueryList != null && goodsKindIdQueryList.getPageInfo() != null) {
                                list2.addAll(goodsKindIdQueryList.getPageInfo().getList());
                                // These paging fields come from the latest page and gate onLoad.
                                isLastPage = goodsKindIdQueryList.getPageInfo().isIsLastPage();
                                page_count = goodsKindIdQueryList.getPageInfo().getPages();
                            }
                            // Two header entries go before the server's huapin list. The first
                            // contains "选择", so a click on its row is ignored; a click on the
                            // second, which contains "全部", clears the filter. countHuapin counts
                            // both, so a server list of 4 gives 6 rows.
                            if (goodsKindIdQueryList != null && goodsKindIdQueryList.getListCommodity() != null) {
                                GoodsKindIdQueryList.ListCommodityBean bean = new GoodsKindIdQueryList.ListCommodityBean();
                                bean.setHuapin("请选择");
                                goodsKindIdQueryList.getListCommodity().add(0, bean);
                                GoodsKindIdQueryList.ListCommodityBean bean1 = new GoodsKindIdQueryList.ListCommodityBean();
                                bean1.setHuapin("全部花品");
                                goodsKindIdQueryList.getListCommodity().add(1, bean1);
                                countHuapin = goodsKindIdQueryList.getListCommodity().size();
                            }
                            // Names and icon resources are parallel lists read by the same index:
                            // 13 entries, with 0 for the two that carry no icon.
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
                            // 5 rows: row 0 is the placeholder, and rows 1 to 4 each take three
                            // consecutive entries (1–3, 4–6, 7–9, 10–12), so 1 + 4 × 3 = 13 covers
                            // every entry.
                            countYanse = 5;
                            // Every response replaces this listener, so the panel always shows the
                            // huapin list of the latest response captured here.
                            huapin_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (goodsKindIdQueryList != null && goodsKindIdQueryList.getListCommodity() != null) {
                                        // The arrow's selected state marks an open panel; it is
                                        // flipped after either branch.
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
                                            // Rows are rebuilt on each open because closeAnimate
                                            // removes them when the panel shuts.
                                            huapin_fenlei_layout.removeAllViews();
                                            for (int i = 0; i < countHuapin; i++) {
                                                HuapinItemLayout item = new HuapinItemLayout(mContext, goodsKindIdQueryList.getListCommodity().get(i).getHuapin());
                                                item.setHuapinListener(new HuapinItemLayout.OnClickTextListener() {
                                                    @Override
                                                    public void clickText(String text) {
                                                        if (!text.contains("选择")) {
                                                            // An entry containing "全部" clears the filter; any
                                                            // other is stored in brackets for getRightList to
                                                            // strip.
                                                            if(text.contains("全部")){
                                                                huapin_select_text.setText("");
                                                            }else {
                                                                huapin_select_text.setText("(" + text + ")");
                                                            }
                                                            isRunningHuapin = true;
                                                            closeAnimate(huapin_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countHuapin);
                                                            ViewAnimator.animate(huapin_down_img)
                                                                    .rotation(180f, 0f)
                                                                    .duration(300)
                                                                    .start();
                                                            huapin_down_img.setSelected(false);
                                                            // A new filter restarts paging at page 1 on an
                                                            // emptied grid.
                                                            page = 1;
                                                            list2.clear();
                                                            mRightAdapter.notifyDataSetChanged();
                                                            getRightList();
                                                        }
                                                    }
                                                });
                                                huapin_fenlei_layout.addView(item);
                                            }
                                            // The height is item_height times the row count, the
                                            // same value closeAnimate shrinks from.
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
                                    // Same open and close toggle as the huapin header, but it
                                    // needs no response data, so it always opens.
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

                                        // Each row starts with the placeholder hidden; row 0 shows
                                        // only the placeholder, and rows 1 to 4 get three entries
                                        // each.
                                        for (int i = 0; i < countYanse; i++) {
                                            YanseItemLayout item = new YanseItemLayout(mContext, "");
                                            item.hideQingXz();
                                            if (i == 0) {
                                                item.showQingXz();
                                            } else if (i == 1) {
                                                item.setYanseValue(listYanse.get(1), listYanseInt.get(1),
                                                        listYanse.get(2), listYanseInt.get(2),
                                                        listYanse.get(3), listYanseInt.get(3));
                                            } else if (i == 2) {
                                                item.setYanseValue(listYanse.get(4), listYanseInt.get(4),
                                                        listYanse.get(5), listYanseInt.get(5),
                                                        listYanse.get(6), listYanseInt.get(6));
                                            } else if (i == 3) {
                                                item.setYanseValue(listYanse.get(7), listYanseInt.get(7),
                                                        listYanse.get(8), listYanseInt.get(8),
                                                        listYanse.get(9), listYanseInt.get(9));
                                            } else if (i == 4) {
                                                item.setYanseValue(listYanse.get(10), listYanseInt.get(10),
                                                        listYanse.get(11), listYanseInt.get(11),
                                                        listYanse.get(12), listYanseInt.get(12));
                                            }

                                            item.setYanseListener(new HuapinItemLayout.OnClickTextListener() {
                                                @Override
                                                public void clickText(String text) {
                                                    // Every entry click applies a filter: one containing
                                                    // "全部" clears it, and any other is stored in
                                                    // brackets.
                                                    if(text.contains("全部")){
                                                        yanse_select_text.setText("");
                                                    }else {
                                                        yanse_select_text.setText("(" + text + ")");
                                                    }
                                                    isRunningYanse = true;
                                                    closeAnimate(yanse_fenlei_layout, getResources().getDimensionPixelSize(R.dimen.item_height) * countYanse);
                                                    ViewAnimator.animate(yanse_down_img)
                                                            .rotation(180f, 0f)
                                                            .duration(300)
                                                            .start();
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
                            // The empty view follows the grid contents after each merged response.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Expands the view from 0 to the given height.
     */
    private void openAnim(final LinearLayout v, final int height) {
        ValueAnimator animator = createDropAnimator(v, 0, height);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The panel becomes visible at height 0 and grows. Swipe refresh stays disabled
                // until a close ends, so a pull cannot reload the grid while a panel is open.
                v.setVisibility(View.VISIBLE);
                refresh.setEnabled(false);
            }
        });

        animator.start();

    }

    /**
     * Shrinks the panel from height to 0. At the end it removes the rows, hides the panel,
     * re-enables swipe refresh, and clears both running flags, whichever panel closed.
     */
    private void closeAnimate(final LinearLayout v, final int height) {
        ValueAnimator animator = createDropAnimator(v, height, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.removeAllViews();
                v.setVisibility(View.GONE);
                refresh.setEnabled(true);
                isRunningHuapin = false;
                isRunningYanse = false;
            }
        });

        animator.start();

    }

    /**
     * Builds a 300 ms integer animator, matching the arrow rotation, that writes each frame's
     * value into the view's layout height. Example: from 0 to 300 px, the midpoint frame sets a
     * height of about 150 px.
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
                // Reassigning the layout params makes the new height take effect in the next
                // layout pass.
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }
}
