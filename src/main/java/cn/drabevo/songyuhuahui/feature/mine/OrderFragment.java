/*
 * Shows one tab of the user's orders as a paged list, loaded from the server by getList for the
 * status in the "index" argument. Without the "isShowSearch" flag, the first page loads lazily the
 * first time the fragment becomes visible. With it, a search bar appears and nothing loads until
 * the user enters goods text or picks a month. Pull-to-refresh, an order-confirm event from RxBus
 * and every search all reset to page one, while onLoad requests the next page. getList's callback
 * shares list, page, serverPage and page_count with these triggers: it clears list on page one and
 * appends otherwise.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.OrderAdapter;
import cn.drabevo.songyuhuahui.basic.BaseFragment;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.beans.OrderQueryList;
import cn.drabevo.songyuhuahui.common.App;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.AppUtil;
import cn.drabevo.songyuhuahui.widget.RcSwipeRefreshHelper;
import cn.drabevo.songyuhuahui.widget.RxBus;

import com.bigkoo.pickerview.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    Unbinder unbinder;

    private LinearLayoutManager mManager;
    private OrderAdapter adapter;
    private RcSwipeRefreshHelper helper;
    /**
     * Page size sent with every order query.
     */
    private int limit = 10;
    /**
     * Page to request next, counted from 1. getList resets it to 1 whenever its first argument is
     * true, and onLoad raises it.
     */
    private int page = 1;
    /**
     * serverPage is the page number the server last reported, and page_count is its total page count.
     * Both are 0 until the first response.
     */
    private int serverPage;
    private int page_count;
    /**
     * Backs the adapter directly, so changes appear only after notifyDataSetChanged. Item clicks
     * index into it by position.
     */
    List<OrderQueryList.ListBean> list = new ArrayList<>();
    /**
     * Makes the lazy first load in setUserVisibleHint run only once per fragment instance.
     */
    private boolean isFirst = true;
    /**
     * Status filter from the "index" argument. getList turns "-1" into "all" before sending it.
     */
    private String mIndex;
    private boolean isShowSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.search_imgbtn)
    ImageButton search_imgbtn;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.order_time_text)
    TextView order_time_text;
    @BindView(R.id.order_search_layout)
    LinearLayout order_search_layout;
    @BindView(R.id.empty_view_tip_text)
    TextView empty_view_tip_text;
    /**
     * Month filter in yyyy-MM form, set by the time picker. It stays empty until a month is picked
     * and is sent as is.
     */
    private String searchTime = "";
    /**
     * Goods text filter. The search key and button set it trimmed, the text watcher sets it
     * untrimmed, and it is empty until then.
     */
    private String goodsName = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs the first load when the tab first becomes visible rather than on creation. The
     * arguments are read here too because this can run before initEvent. When refresh is still
     * null, the loading indicator is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            mIndex = getArguments().getString("index");
            isShowSearch = getArguments().getBoolean("isShowSearch");
            if (!isShowSearch){
                // Shows the loading indicator only when the pull-to-refresh spinner isn't already
                // spinning. The same rule is used before the other loads below.
                setLoading(refresh == null || !refresh.isRefreshing());
                page = 1;
                getList(true, true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reloads from page one when an Event with action ORDER_CONFIRM is posted. Other objects
        // on the bus are ignored.
        addSub().add(RxBus.get().toObservable().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                if (o instanceof Event) {
                    if (((Event) o).action == Event.ORDER_CONFIRM) {
                        page = 1;
                        getList(true, true);
                    }
                }
            }
        }));
        initEvent();
    }

    /**
     * Configures the views for the mode given in the arguments and wires the user triggers to
     * getList. It runs from onViewCreated after binding, so the bound views exist.
     */
    private void initEvent() {
        mIndex = getArguments().getString("index");
        isShowSearch = getArguments().getBoolean("isShowSearch");

        // Search mode starts with the empty view showing a prompt to pick or enter a condition,
        // since no list has been loaded yet.
        if (isShowSearch) {
            order_search_layout.setVisibility(View.VISIBLE);
            empty_view_tip_text.setText("请选择或输入搜索条件");
            emptyView.setVisibility(View.VISIBLE);
        } else {
            order_search_layout.setVisibility(View.GONE);
        }

        mManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(mManager);
        recyclerview.setAdapter(adapter = new OrderAdapter(list, this));
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 10-pixel gap under each order row.
                outRect.set(0, 0, 0, 10);
            }
        });
        // Pull-down reloads page one; onLoad asks for the next page.
        helper = new RcSwipeRefreshHelper(refresh, recyclerview, mManager, new RcSwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                setLoading(refresh == null || !refresh.isRefreshing());
                getList(true, true);
            }

            @Override
            public void onLoad() {
                // Loads more only while the server reports more pages than it has returned. For
                // example, with page_count 3 and serverPage 2, page becomes 3 and is requested.
                if (page_count > serverPage) {
                    page++;
                    // Example: if page is already 3 while its response is still pending
                    // (serverPage 2, page_count 3), page becomes 4 and the toast shows instead of
                    // a request.
                    if (page > page_count) {
                        showToast("暂无更多数据");
                    } else {
                        setLoading(refresh == null || !refresh.isRefreshing());
                        getList(false, true);
                    }
                } else {
                    // Reached when the last response was already the final page, for example
                    // serverPage 3 of page_count 3. It is also reached before any response, when
                    // both are 0.
                    showToast("暂无更多数据");
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the order details with the tapped order's id, express number and city id,
                // taken from list at the adapter position.
                Intent intent = new Intent(getContext(), OrderDetailAct.class);
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("num", list.get(position).getExpressNumber());
                intent.putExtra("city", list.get(position).getCity_id());
                startActivity(intent);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action triggers a query, and only with non-empty
                // trimmed text. Returning false lets the editor's default handling still run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goodsName = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(goodsName)) {
                        setLoading(refresh == null || !refresh.isRefreshing());
                        getList(true, true);
                    }
                }
                return false;
            }
        });

        search_imgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsName = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(goodsName)) {
                    setLoading(refresh == null || !refresh.isRefreshing());
                    getList(true, true);
                }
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
                // Every edit, including clearing the field, reloads page one with the raw text.
                // Unlike the other searches, it leaves the keyboard open and shows no loading
                // indicator.
                goodsName = s.toString();
                getList(true, false);

            }
        });

        order_time_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    //隐藏软键盘
                    AppUtil.hideInput(getActivity());
                    Calendar selectCalendar = Calendar.getInstance();
                    // Opens the picker on the month picked before. If parsing fails, the calendar
                    // keeps the current date.
                    if (!TextUtils.isEmpty(searchTime)) {
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
                            selectCalendar.setTime(sdf.parse(searchTime));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    TimePickerView pickerView = initTimePickView(getActivity(), new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
                            // Stores the pick as yyyy-MM, shows it in the field and reloads from
                            // page one with the new month.
                            searchTime = sdf.format(date);
                            order_time_text.setText(searchTime);
                            setLoading(refresh == null || !refresh.isRefreshing());
                            getList(true, true);
                        }
                    }, selectCalendar);
                    pickerView.show();
                }
            }
        });

    }

    /**
     * Sends one order query built from the current filters and page, then merges the response into
     * list on the main thread. Here isFirst is the parameter, not the field, and true forces page
     * 1. isHideSoft closes the keyboard first, but only when the fragment is attached to an
     * activity.
     */
    public void getList(boolean isFirst, boolean isHideSoft) {
        //隐藏软键盘
        if (isHideSoft) {
            if (getActivity() != null) {
                AppUtil.hideInput(getActivity());
            }
        }
        if (isFirst) {
            page = 1;
        }
        // Rewrites the field itself, so later requests send "all" directly.
        if (mIndex.equals("-1")) {
            mIndex = "all";
        }
        // The request carries the stored user id, the status, the page size, the page, the month
        // and the goods text. Unset filters go as empty strings.
        addSub().add(ApiFactory.create()
                .orderQuery(SP.getId(App.getInstance()), mIndex, limit, page, searchTime, goodsName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<OrderQueryList>(this) {
                    @Override
                    public void next(OrderQueryList orderQueryList) {
                        // A page-one response replaces the list and later pages append, so results
                        // for an older filter are dropped on any reload.
                        if (page == 1) {
                            list.clear();
                        }
                        if (helper.getCurrentStatus() == 0) {
                            refresh.setRefreshing(false);
                        }

                        // A null response leaves serverPage and page_count unchanged, so onLoad
                        // keeps deciding from the previous values.
                        if (orderQueryList != null) {
                            serverPage = orderQueryList.getPage();
                            page_count = orderQueryList.getPage_count();
                            list.addAll(orderQueryList.getList());
                        }
                        // Replaces the search prompt set in initEvent with the no-data tip once
                        // any response arrives.
                        empty_view_tip_text.setText("暂无数据");
                        if (list.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        recyclerview.getAdapter().notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    //时间滚动选择
    public static TimePickerView initTimePickView(Context context, TimePickerView.OnTimeSelectListener listener, Calendar selectCalendar) {
        //设置日期范围
        Calendar minCalendar = Calendar.getInstance();
        // The setType flags below enable only the year and month wheels, matching the yyyy-MM
        // filter. This calendar is the lower end of the range.
        minCalendar.set(1970, Calendar.JANUARY, 1);

        // Upper end of the range is the moment the picker is built, so later months can't be
        // picked.
        Calendar maxCalendar = Calendar.getInstance();
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(context, listener)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择时间")//标题
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setLineSpacingMultiplier(2f)//行间距
                .setDividerColor(context.getResources().getColor(R.color.transparent))//设置分割线的颜色
                .setTitleColor(context.getResources().getColor(R.color.red))//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.red))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.black))//取消按钮文字颜色
                .setTextColorCenter(context.getResources().getColor(R.color.red))//选中文字颜色
                .setTextColorOut(context.getResources().getColor(R.color.gray_9))//非选中文字颜色
                .setBgColor(context.getResources().getColor(R.color.white))//滚轮背景色
                .setBackgroundId(context.getResources().getColor(R.color.transparent))
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setDate(selectCalendar)//设置默认选中的时间
                .setRangDate(minCalendar, maxCalendar)//起始年至终止年
                .isCenterLabel(false) //是否显示标签
                .isDialog(false)//设置是否显示为对话框样式
                .build();
        // Returned without being shown; the caller calls show().
        return pvTime;
    }
}
