/*
 * Searches goods by keyword and shows the results in a two-column paged grid, with search history
 * and hot searches shown while the box is empty. Each way to start a search (the keyboard action,
 * tv_cancel, a chip, pull to refresh or load more) sets page and calls search(). search() saves
 * the keyword to the LitePal history, trimmed to MAX_NUM rows, refreshes the history chips through
 * insertData(), and requests one page, with or without date. Responses update list, which the
 * adapter shows, and also page_count and isLastPage, which onLoad reads to decide whether to page
 * further.
 */
package cn.drabevo.songyuhuahui.feature.more;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.GoodAdapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.GoodsNameQueryList;
import cn.drabevo.songyuhuahui.beans.GoodsNameQueryList.ListBean;
import cn.drabevo.songyuhuahui.beans.HistoryLitePal;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.AppUtil;
import cn.drabevo.songyuhuahui.widget.AutoLineLayout;
import cn.drabevo.songyuhuahui.widget.HistoryLayout;
import cn.drabevo.songyuhuahui.widget.RcSwipeRefreshHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;
import org.litepal.crud.callback.FindMultiCallback;

import rx.android.schedulers.AndroidSchedulers;

public class SearchGoodAct extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rl_empty_good)
    RelativeLayout rlEmptyGood;
    /**
     * Page size sent with every search request.
     */
    private int limit = 10;
    /**
     * 1-based page to request next. Every fresh search resets it to 1, and only onLoad advances
     * it.
     */
    private int page = 1;
    /**
     * Total page count and last-page flag. Both come from the latest server response and are read
     * by onLoad.
     */
    private int page_count;
    private boolean isLastPage;
    /**
     * Results shown by the grid. The list is handed to GoodAdapter and changed in place, and each
     * change is followed by notifyDataSetChanged.
     */
    List<ListBean> list = new ArrayList<>();
    private RcSwipeRefreshHelper helper;
    private GoodAdapter adapter;
    private GridLayoutManager manage;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.auto_layout_history)
    AutoLineLayout auto_layout_history;
    @BindView(R.id.auto_layout_remen)
    AutoLineLayout auto_layout_remen;
    @BindView(R.id.search_history_tip_layout)
    LinearLayout search_history_tip_layout;
    @BindView(R.id.search_remen_tip_layout)
    LinearLayout search_remen_tip_layout;
    @BindView(R.id.search_tip_layout)
    LinearLayout search_tip_layout;
    @BindView(R.id.delete_history)
    ImageButton delete_history;
    /**
     * Cap on stored history rows. Once the store reaches this size, search() trims it to MAX_NUM -
     * 1 rows before saving a new one.
     */
    private int MAX_NUM = 10;
    /**
     * Backing lists for the history and hot-search chips, cleared and refilled on each load.
     */
    private ArrayList<HistoryLitePal> mListHistory = new ArrayList<>();
    private ArrayList<ListBean> mListHot = new ArrayList<>();
    /**
     * Sent with each search request. It stays 0 unless the starting intent carries a type extra.
     */
    private int type;
    /**
     * Sent with dated searches and forwarded to the detail screen. It is never null after
     * onCreate, where a missing extra becomes an empty string.
     */
    private String date;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 1);
        }
        date = getIntent().getStringExtra("date");
        if (date == null)
            date = "";
        setContentView(R.layout.act_search_good);
        // Binding must come after setContentView, since initEvent() uses the bound views straight
        // away.
        ButterKnife.bind(this);
        initEvent();
    }

    /**
     * Wires every listener and the grid, then loads hot searches and the stored history. It is
     * called once from onCreate after binding.
     */
    private void initEvent() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideInput(SearchGoodAct.this);
                finish();
            }
        });
        // Two columns. manage is kept because the same layout manager is also passed to
        // RcSwipeRefreshHelper below.
        recyclerView.setLayoutManager(manage = new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter = new GoodAdapter(list));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 4 px on every side of each cell, so neighbouring cells end up 8 px apart.
                outRect.set(4, 4, 4, 4);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int point) {
                // point is the adapter position, used to read the item's id from list. date is
                // forwarded unchanged.
                startActivity(new Intent(SearchGoodAct.this, GoodDetailAct.class)
                        .putExtra("id", list.get(point).getId()).putExtra("date", date));
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a search. Returning false leaves the event
                // unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    search();
                }
                return false;
            }
        });


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box returns to the tip screen: the history and hot-search sections
                // show again, the results and empty state hide, and old results are dropped.
                if (TextUtils.isEmpty(s)) {
                    search_tip_layout.setVisibility(View.VISIBLE);
                    rlEmptyGood.setVisibility(View.GONE);
                    refresh.setVisibility(View.GONE);
                    list.clear();
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the same fresh search as the keyboard action.
                page = 1;
                search();
            }
        });
        helper = new RcSwipeRefreshHelper(refresh, recyclerView, manage, new RcSwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                search();
            }

            @Override
            public void onLoad() {
                // isLastPage from the server stops paging. Otherwise page is advanced first and
                // then compared with page_count. Example: with page_count 3 and page 3 loaded,
                // page becomes 4, exceeds 3, and only the toast is shown.
                if (!isLastPage) {
                    page++;
                    if (page > page_count) {
                        showToast("暂无更多数据");
                    } else {
                        search();
                    }
                } else {
                    showToast("暂无更多数据");
                }
            }
        });

        delete_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(SearchGoodAct.this).setMessage("您确定删除搜索历史?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes only type 1 rows, the type this screen writes. The reload then
                        // finds none and hides the history section.
                        LitePal.deleteAll(HistoryLitePal.class, "type=?", String.valueOf(1));
                        insertData();
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
        requesetHotSearch();
        insertData();
    }

    private void insertData() {
        // Reloads type 1 history newest first and rebuilds the chips. A null result leaves the
        // current chips as they are.
        LitePal.where("type=?", String.valueOf(1)).order("time desc").findAsync(HistoryLitePal.class).listen(new FindMultiCallback<HistoryLitePal>() {
            @Override
            public void onFinish(List<HistoryLitePal> list) {
                if (list != null) {
                    mListHistory.clear();
                    mListHistory.addAll(list);
                    if (mListHistory.isEmpty()) {
                        search_history_tip_layout.setVisibility(View.GONE);
                    } else {
                        search_history_tip_layout.setVisibility(View.VISIBLE);
                        // Old chips are removed first, so repeated loads do not duplicate them.
                        auto_layout_history.removeAllViews();
                        for (int i = 0; i < mListHistory.size(); i++) {
                            HistoryLitePal item = mListHistory.get(i);
                            View view = new HistoryLayout(SearchGoodAct.this);
                            view.setClickable(true);
                            TextView textView = view.findViewById(R.id.text_item);
                            // The final copy lets the click listener capture this row's keyword.
                            final String keyword = item.getKeyword();
                            textView.setText(keyword);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Fills the box and puts the cursor at the end, then runs a
                                    // fresh search. That search also saves the keyword to history
                                    // again.
                                    etSearch.setText(keyword);
                                    etSearch.setSelection(keyword.length());
                                    page = 1;
                                    search();
                                }
                            });
                            auto_layout_history.addView(view);
                        }
                    }
                }
            }
        });

    }

    /**
     * Requests one page for the trimmed text in the box, using the current page. Callers set page
     * beforehand.
     */
    private void search() {
        AppUtil.hideInput(this);
        String search = etSearch.getText().toString().trim();
        // Blank or whitespace-only input shows a toast and does nothing else: no request is sent
        // and no history is saved.
        if (TextUtils.isEmpty(search)) {
            showToast("请输入搜索内容");
        } else {//储存到搜索历史
            final HistoryLitePal bean = new HistoryLitePal();
            bean.setKeyword(search);
            bean.setType(1);
            // The format is zero-padded with the largest unit first, so the text sorts in time
            // order. Both the time desc ordering and the time<=? delete compare these strings.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            bean.setTime(sdf.format(new Date()));
            // History is read asynchronously, so trimming and saving happen in this callback,
            // after the request below has already started.
            LitePal.where("type=?", String.valueOf(1)).order("time desc").findAsync(HistoryLitePal.class).listen(new FindMultiCallback<HistoryLitePal>() {
                @Override
                public void onFinish(List<HistoryLitePal> list) {
                    // When MAX_NUM or more entries are stored, list is ordered newest first, so
                    // index MAX_NUM - 1 is the oldest kept. Deleting by time removes it and every
                    // older row.
                    if (list != null && list.size() >= MAX_NUM) {
                        LitePal.deleteAll(HistoryLitePal.class, "time<=?", list.get(MAX_NUM - 1).getTime());
                    }
                    // Example with MAX_NUM 10: with 12 stored rows, the delete drops the 10th
                    // newest and the 2 older ones, leaving 9. This save makes 10, and insertData()
                    // then shows the updated chips.
                    bean.saveOrUpdate();
                    insertData();
                }
            });
            //请求接口
            search_tip_layout.setVisibility(View.GONE);
            // Hides the history and hot searches and shows the results area.
            refresh.setVisibility(View.VISIBLE);
            // Requests the loading indicator only when the swipe spinner is not already showing,
            // as it is during a pull to refresh.
            setLoading(refresh == null || !refresh.isRefreshing());

            Log.d("fzw---search=", search);
            Log.d("fzw---client=", String.valueOf(SP.get(this, "client", "")));
            Log.d("fzw---city_id=", String.valueOf(SP.get(getApplicationContext(), "city_id", "")));
            Log.d("fzw---type=", type + "");
            Log.d("fzw---date=", date + "");
            // A non-empty date picks the request variant that also sends date. Otherwise the same
            // query is sent without it.
            if ((date != null) && (!"".equals(date))) {
                addSub().add(ApiFactory.create2().getGoodsNameQuery(search, String.valueOf(SP.get(this, "client", "")), String.valueOf(SP.get(getApplicationContext(), "city_id", "")), limit, page, type, date)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<GoodsNameQueryList>(this) {
                            @Override
                            public void next(GoodsNameQueryList goodsNameQueryList) {
                                // A first page replaces earlier results, and later pages append to
                                // them.
                                if (page == 1) {
                                    list.clear();
                                }
                                // When the helper reports status 0, the list is also cleared and
                                // the pull-to-refresh spinner stopped.
                                if (helper.getCurrentStatus() == 0) {
                                    list.clear();
                                    refresh.setRefreshing(false);
                                }
                                if (goodsNameQueryList != null) {
                                    list.addAll(goodsNameQueryList.getList());
                                    // Paging state is taken from every response and read later by
                                    // onLoad.
                                    isLastPage = goodsNameQueryList.isIsLastPage();
                                    page_count = goodsNameQueryList.getPages();
                                }
                                tv.setText("抱歉没有找到符合条件的商品");
                                // The empty view shows only when no items remain after this page
                                // is merged.
                                if (list.size() == 0) {

                                    rlEmptyGood.setVisibility(View.VISIBLE);
                                } else {
                                    rlEmptyGood.setVisibility(View.GONE);
                                }

                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }));
            } else {
                // Same handling as the dated branch above. A change to one next() must be repeated
                // in the other.
                addSub().add(ApiFactory.create2().getGoodsNameQuery(search, String.valueOf(SP.get(this, "client", "")), String.valueOf(SP.get(getApplicationContext(), "city_id", "")), limit, page, type)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<GoodsNameQueryList>(this) {
                            @Override
                            public void next(GoodsNameQueryList goodsNameQueryList) {
                                if (page == 1) {
                                    list.clear();
                                }
                                if (helper.getCurrentStatus() == 0) {
                                    list.clear();
                                    refresh.setRefreshing(false);
                                }
                                if (goodsNameQueryList != null) {
                                    list.addAll(goodsNameQueryList.getList());
                                    isLastPage = goodsNameQueryList.isIsLastPage();
                                    page_count = goodsNameQueryList.getPages();
                                }
                                tv.setText("抱歉没有找到符合条件的商品");
                                if (list.size() == 0) {

                                    rlEmptyGood.setVisibility(View.VISIBLE);
                                } else {
                                    rlEmptyGood.setVisibility(View.GONE);
                                }

                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }));
            }
        }
    }

    /**
     * Fetches hot searches once when the screen opens and builds a chip for each entry. Tapping a
     * chip fills the box and runs a fresh search, just as a history chip does.
     */
    private void requesetHotSearch() {
        addSub().add(ApiFactory.create2().hotSearchList()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<List<ListBean>>(this) {
                    @Override
                    public void next(List<ListBean> goodsNameQueryList) {//请求最新的热搜
                        mListHot.clear();
                        mListHot.addAll(goodsNameQueryList);
                        // An empty list hides the hot-search section instead of showing an empty
                        // header.
                        if (mListHot.isEmpty()) {
                            search_remen_tip_layout.setVisibility(View.GONE);
                        } else {
                            search_remen_tip_layout.setVisibility(View.VISIBLE);
                            // Having entries also hides the no-results view.
                            rlEmptyGood.setVisibility(View.GONE);
                            auto_layout_remen.removeAllViews();
                            for (int i = 0; i < mListHot.size(); i++) {
                                ListBean item = mListHot.get(i);
                                View view = new HistoryLayout(SearchGoodAct.this);
                                view.setClickable(true);
                                TextView textView = view.findViewById(R.id.text_item);
                                final String keyword = item.getContent();
                                textView.setText(keyword);
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        etSearch.setText(keyword);
                                        etSearch.setSelection(keyword.length());
                                        page = 1;
                                        search();
                                    }
                                });
                                auto_layout_remen.addView(view);
                            }
                        }
                    }
                }));
    }
}
