/*
 * Shows the cart items whose status is 2, grouped into one tab per date, and lets the user check
 * items, see their total, and check out or delete them. initData loads the cart from the server,
 * keeps the status-2 items in AllXhData and builds the date tabs. setLlEmptyView then filters
 * AllXhData into xhData for the chosen date and feeds the adapter. computeMuch recomputes the
 * total, the select-all boxes and the fee text after every check, count change or filter. The
 * chosen date is stored in date and sent with checkout. Binding in onCreateView must run before
 * initView creates the adapter, because every later step uses the adapter.
 */
package cn.drabevo.songyuhuahui.feature.zen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.ShopcarListAdapter;
import cn.drabevo.songyuhuahui.basic.BaseFragment;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.CheckOrder;
import cn.drabevo.songyuhuahui.beans.OrderPrepare;
import cn.drabevo.songyuhuahui.beans.PreSaleDateNewBean;
import cn.drabevo.songyuhuahui.beans.ShopcarQueryList;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.car.GoodCarCleanAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.EditTextUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ShopCarYsFragment extends BaseFragment{

    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.lv_ys)
    ListView lvYs;
    @BindView(R.id.lv_xh)
    ListView lvXh;
    @BindView(R.id.baozhuangfei_text_tip)
    TextView baozhuangfei_text_tip;
    @BindView(R.id.baozhuangfei_text)
    TextView baozhuangfei_text;
    @BindView(R.id.dangqian_city)
    TextView dangqian_city;
    @BindView(R.id.baozhuangfei_layout)
    LinearLayout baozhuangfei_layout;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.cb_ys)
    CheckBox cbYs;
    @BindView(R.id.cb_xh)
    CheckBox cbXh;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.cb_all_layout)
    RelativeLayout cb_all_layout;
    @BindView(R.id.cb_ys_layout)
    FrameLayout cb_ys_layout;
    @BindView(R.id.cb_xh_layout)
    FrameLayout cb_xh_layout;
    @BindView(R.id.baozhuangfei_money_tip)
    TextView baozhuangfei_money_tip;
    @BindView(R.id.lv_gr)
    ListView lv_gr;
    @BindView(R.id.cb_gr_layout)
    FrameLayout cb_gr_layout;
    @BindView(R.id.qucoudan_text)
    TextView qucoudan_text;
    @BindView(R.id.qucoudan_text_layout)
    LinearLayout  qucoudan_text_layout;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_guanli)
    TextView tvGuanli;
    /**
     * Set in onCreateView and released in onDestroyView, so bound views must not be touched after
     * the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    private View v;
    private ShopcarListAdapter xhAdapter;
    /**
     * The list currently shown: the status-2 items for the selected date, or all of them when
     * there are no date tabs. Totals, checkbox toggles and checkout all read only this list.
     */
    private List<ShopcarQueryList.ListBean> xhData = new ArrayList<>();
   /**
    * Threshold amount taken from the server's balance data. It stays null until a response
    * includes that data.
    */
   private String xhMoney;
    /**
     * Fee text shown while the checked total is below xhMoney.
     */
    private String  xhPrice;
    @BindView(R.id.cb_gr)
    CheckBox  cb_gr;
    /**
     * Every status-2 item from the last load, kept unfiltered so that switching tabs can refilter
     * without another request.
     */
    private List<ShopcarQueryList.ListBean> AllXhData=new ArrayList<>();
    /**
     * The selected tab's date, or "" when the server sent no time list. It is passed to order
     * preparation and to the checkout screen.
     */
    private String date="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means layout params from the root view's XML are not applied
        // against a parent.
        v = inflater.inflate(R.layout.fragment_shopcar_ys,null);
        unbinder= ButterKnife.bind(this,v);
        // Creates xhAdapter, which initData's callback and setLlEmptyView use, so it must come
        // before initData.
        initView();
        setLoading(true);
        initData();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads unconditionally once the view is built, with the loading indicator. A null xhAdapter
     * means onCreateView has not run yet, so the call does nothing.
     */
    public void refreshData(){
        if(xhAdapter!=null) {
            xhData.clear();
            xhAdapter.clearAll();
            setLoading(true);
            initData();
        }
    }
    /**
     * Reloads silently, without the loading indicator, and only while the empty view is showing. A
     * cart that already shows items is left as it is.
     */
    public void refreshDataResume(){
        if(xhAdapter!=null&&llEmptyView.getVisibility()==View.VISIBLE) {
            xhData.clear();
            xhAdapter.clearAll();
            initData();
        }
    }
    private void initView() {
        qucoudan_text.setOnClickListener(view -> {
            getSaleDate();
        });
        // Every adapter callback recomputes the total at once from the local item state. Count
        // changes are then sent to the server without waiting for, or checking, its reply.
        xhAdapter = new ShopcarListAdapter(mContext, new ShopcarListAdapter.OnAllCheckedListener() {
            @Override
            public void onItemChecked() {
                computeMuch();
            }

            @Override
            public void onAdd(int id, int count) {
                computeMuch();
                submitCount(id, count);
            }

            @Override
            public void onReduce(int id, int count) {
                computeMuch();
                submitCount(id, count);
            }
        });
        lvYs.setAdapter(xhAdapter);
    }

    /**
     * Looks up pre-sale dates for the saved city id, defaulting to "1". If the reply is null or
     * has no dates, a toast appears. Otherwise NewGoodsKindAct opens with type 2 and id 0.
     */
    private void getSaleDate() {
        addSub().add(ApiFactory.create().preSaleDateQuery((String) SP.get(getActivity(),"city_id","1"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<PreSaleDateNewBean>(this) {
                    @Override
                    public void next(PreSaleDateNewBean preSaleDateBean) {
                        if(preSaleDateBean==null||preSaleDateBean.getList()==null||preSaleDateBean.getList().size()==0){
                            showToast("暂无预售日期");
                        }else if(preSaleDateBean.getList().size()>0){
                            startActivity(new Intent(getContext(), NewGoodsKindAct.class).putExtra("type",2).putExtra("id",0));
                        }
                    }
                }));
    }

    /**
     * Sends the new count for one cart item as strings. The reply body is ignored, so a failed
     * update is not rolled back in the list.
     */
    private void submitCount(int id, int count) {
        addSub().add(ApiFactory.create().shopcarChange(String.valueOf(id), String.valueOf(count))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {

                    }
                }));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initData() {
        // Queries the cart with the user id, the stored client value and the city id, using "" as
        // the default for both stored values.
        addSub().add(ApiFactory.create().ShopcarQuery(SP.getId(mContext), (String) SP.get(mContext, "client", ""),String.valueOf(SP.get(mContext,"city_id",""))).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new
                MyObserver<ShopcarQueryList>(this) {
                    @Override
                    public void next(ShopcarQueryList shopcarQueryList) {
                        // Clears the indicator set by onCreateView or refreshData before the lists
                        // are rebuilt.
                        setLoading(false);
                        // Threshold and fee update only when the reply carries balance data.
                        // Otherwise the previous values stay.
                        if (shopcarQueryList.getYsBalance() != null) {
                            xhMoney = shopcarQueryList.getYsBalance().getMoney();
                            xhPrice = shopcarQueryList.getYsBalance().getPrice();
                            baozhuangfei_text.setText(" " + xhPrice + " ");
                            baozhuangfei_money_tip.setText(" " + xhMoney + "元 ");
                        }
                        // Both lists and the adapter are emptied first, so repeated loads never
                        // pile up duplicate rows.
                        xhData.clear();
                        AllXhData.clear();
                        xhAdapter.clearAll();
                        for (ShopcarQueryList.ListBean listBean : shopcarQueryList.getList()) {
                                    // Only items with status 2 are kept. Items with any other
                                    // status are dropped from both lists.
                                    if (listBean.getStatus() == 2) {
                                        xhData.add(listBean);
                                        AllXhData.add(listBean);
                                    }

                                }
                                // With no time list there are no tabs. The empty date makes
                                // setLlEmptyView skip filtering, so every status-2 item is shown.
                                if(shopcarQueryList.getTimeList()==null){
                                    tabLayout.setVisibility(View.GONE);
                                    setLlEmptyView("");
                                }else if(shopcarQueryList.getTimeList().size()==0){
                                    tabLayout.setVisibility(View.GONE);
                                    setLlEmptyView("");
                                }else{
                                    tabLayout.setVisibility(View.VISIBLE);
                                    // Old tabs are removed so that a reload does not append a
                                    // second set of date tabs.
                                    tabLayout.removeAllTabs();
                                    for(int j=0;j<shopcarQueryList.getTimeList().size();j++){
                                        //填充自定义布局
                                        System.out.println("购物车的时间----"+shopcarQueryList.getTimeList().get(j));
                                        // Each tab gets its own inflated layout, whose text view
                                        // holds the date string.
                                        View view = View.inflate(getActivity(), R.layout.layout_fragment_shopcar_ys_tabitem, null);
                                        TextView textView = view.findViewById(R.id.tab_item_textview);
                                        textView.setText(shopcarQueryList.getTimeList().get(j));

                                        //添加Tab + Tab的自定义布局
                                        tabLayout.addTab(tabLayout.newTab().setCustomView(view));
                                    }
                                    //设置Tab的选中事件
                                    setTabSelectedListener();
                                    // The list is first filtered by the first date, since building
                                    // the tabs does not go through the listener's selection path.
                                    if(shopcarQueryList.getTimeList().size()>0){
                                        setLlEmptyView(shopcarQueryList.getTimeList().get(0));
                                    }
                                }
                    }
                }));
    }
    //Tab的选中事件
    private void setTabSelectedListener() {
        //默认Tab的布局和属性
        TextView textView = (TextView) ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(0)).getChildAt(1);
        // Reaches through the TabLayout's child views by fixed indices to the first tab's text and
        // enlarges it to the selected size. This relies on that exact nesting and on the casts
        // matching.
        textView.setTextSize(17);
        //Tab选中事件
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            //选中Tab
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyling and refiltering happen only when the tab's custom view is itself a
                // TextView. Any other custom view leaves the list unchanged.
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView text = (TextView) customView;

                    //增大选中的Tab字体
                    text.setTextSize(17);
                    text.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));

                    // The tab's text is the date, so selecting a tab refilters the list to that
                    // date.
                    setLlEmptyView(EditTextUtil.getTextViewContent(text));
                 }
            }

            //未选中的Tab
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Returns an unselected tab to size 15 and the lighter color, the opposite of
                // onTabSelected.
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView text = (TextView) customView;
                    //Tab默认样式
                    text.setTextSize(15);
                    text.setTextColor(ContextCompat.getColor(mContext, R.color.color_8F));
                }
            }

            //再次选中
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    //根据选中的Tab设置对应的page
    private void setLlEmptyView(String  date){
        // Stored before filtering, so the checkout branch of onViewClicked always sends the last
        // date this method received.
        this.date=date;
        // Adapter rows are cleared every time, but xhData is refiltered only for a non-empty date.
        // With dates A, B, A in AllXhData and date "A", xhData ends with the two A items.
        xhAdapter.clearAll();
        if(date!=null&&!"".equals(date)) {
            xhData.clear();
            for (int j = 0; j < AllXhData.size(); j++) {
                if (date.equals(AllXhData.get(j).getDate())) {
                    xhData.add(AllXhData.get(j));
                }
            }
        }
        // An empty result shows the empty view and leaves the adapter empty. Otherwise the
        // filtered items are handed to the adapter.
        if (xhData.size() == 0) {
            llEmptyView.setVisibility(View.VISIBLE);
        }else{
            llEmptyView.setVisibility(View.GONE);
            xhAdapter.addData(xhData);
        }
        // Recomputed after every filter, so the total and the select-all boxes match the rows now
        // shown.
        computeMuch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings once the fragment's view is gone.
        unbinder.unbind();
    }

    public void setTvActionText(String text) {
        tvAction.setText(text);
    }

    /**
     * The text is the mode: onViewClicked compares it with "立即结算" and "删除选中" to choose checkout or
     * deletion.
     */
    public String getTvActionText() {
        return tvAction.getText().toString();
    }

    @OnClick({2131689935, 2131689879, 2131689939, 2131689947, 2131689956, 2131689955, 2131689958, 2131689938,
            2131689946, 2131689943, 2131689942, 2131689936, 2131689957})
    public void onViewClicked(View v) {
        // Layout and checkbox ids share a case, so a click on either area toggles the same state.
        switch(v.getId()) {
            case R.id.cb_xh_layout:
            case R.id.cb_xh:
                // Flips the box and then sets every shown item to the new state, checking all or
                // clearing all.
                cbXh.setChecked(!cbXh.isChecked());
                if (!cbXh.isChecked()) {
                    for (ShopcarQueryList.ListBean data : xhData) {
                        data.setCheck(false);
                    }

                } else {
                    for (ShopcarQueryList.ListBean data : xhData) {
                        data.setCheck(true);
                    }
                }
                xhAdapter.notifyDataSetChanged();
                computeMuch();
                break;
            case R.id.cb_all_layout:
            case R.id.view_temp:
            case R.id.cb_all_text:
                // Select-all also sets the three group boxes to match, and it touches only the
                // items in xhData, not hidden dates.
                cbAll.setChecked(!cbAll.isChecked());
                if (!cbAll.isChecked()) {
                    for (ShopcarQueryList.ListBean data : xhData) {
                        data.setCheck(false);
                    }
                    cbYs.setChecked(false);
                    cbXh.setChecked(false);
                    cb_gr.setChecked(false);
                } else {
                    for (ShopcarQueryList.ListBean data : xhData) {
                        data.setCheck(true);
                    }
                    cbYs.setChecked(true);
                    cbXh.setChecked(true);
                    cb_gr.setChecked(true);
                }
                xhAdapter.notifyDataSetChanged();
                computeMuch();
                break;
            case R.id.tv_guanli:
                // Toggles between the two modes, and the action text changes with each: "完成" pairs
                // with "删除选中", "管理" with "立即结算". Any other text leaves both unchanged.
                if (tvGuanli.getText().equals("管理")) {
                    tvGuanli.setText("完成");
                    tvAction.setText("删除选中");
                } else if (tvGuanli.getText().equals("完成")) {
                    tvGuanli.setText("管理");
                    tvAction.setText("立即结算");
                }
                break;
            case R.id.tv_action:
                // Goods id and count of each checked shown item go into checkList for ordering,
                // and the cart entry ids go into checkIds for deletion. The two lists grow in
                // step.
                List<CheckOrder> checkList = new ArrayList<>();
                //订单，删除
                List<Integer> checkIds = new ArrayList<>();
                for (ShopcarQueryList.ListBean data : xhData) {
                    if (data.isCheck()) {
                        checkList.add(new CheckOrder(data.getGoods_id(), data.getCount()));
                        checkIds.add(data.getId());
                    }
                }
                if (checkList.size() == 0){
                    showToast("您还未选择商品哦!");
                }else if (tvAction.getText().equals("立即结算")) {
                    setLoading(true);
                    // Sends the checked items as JSON, the city id parsed to an int with default
                    // "1", and the selected date.
                    addSub().add(ApiFactory.create().orderPrepare(SP.getId(getContext()), (String) SP.get(getContext(), "client", ""), new Gson().toJson(checkList), Integer.parseInt((String) SP.get(getContext(), "city_id", "1")),date).
                            observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<OrderPrepare>(this) {
                        @Override
                        public void next(OrderPrepare orderPrepare) {
                            setLoading(false);
                            // Request code 100 pairs with onActivityResult, which reloads the cart
                            // when that screen returns result 100.
                            startActivityForResult(new Intent(getContext(), GoodCarCleanAct.class).putExtra("info",orderPrepare).putExtra("date",date).putExtra("json",new Gson().toJson(checkList)),100);
                        }
                    }));
                } else if (tvAction.getText().equals("删除选中")) {
                    setLoading(true);
                    StringBuilder delete = new StringBuilder();
                    for (int id : checkIds) {
                        delete.append(id + "").append(",");
                    }
                    // Drops the trailing comma, so ids 12 and 34 become "12,34". This is reached
                    // only when checkList is non-empty, and checkIds grows in step with it, so
                    // the builder always holds at least one id.
                    String deleteStr = delete.toString().substring(0, delete.toString().length() - 1);
                    // Deletes the comma-joined cart ids. On success the cart is reloaded and the
                    // mode resets to checkout.
                    addSub().add(ApiFactory.create().deleteShopCar2(SP.getId(getContext()), deleteStr)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MyObserver<String>(this) {
                                @Override
                                public void next(String s) {
                                    setLoading(false);
                                    xhData.clear();
                                    xhAdapter.clearAll();
                                    initData();
                                    // Runs before the reload's reply arrives, while xhData is
                                    // empty, so the total shows 0 until initData refills the list.
                                    computeMuch();
                                    tvGuanli.setText("管理");
                                    tvAction.setText("立即结算");
                                }
                            }));
                }
                break;
        }
    }

    /**
     * Sums count times price over the checked items in xhData. xhAll stays true only if every
     * shown item is checked. Example: 2 × 10.0 checked and 1 × 5.0 unchecked give 20.0, and xhAll
     * is false.
     */
    public void computeMuch() {
        double money = 0;
        boolean xhAll = true;
        for (ShopcarQueryList.ListBean data : xhData) {
            if (data.isCheck()) {
                money = money + data.getCount() * (data.getPrice());
            } else {
                xhAll = false;
            }
        }
        // An empty list must not count as all checked, or both select-all boxes would show as
        // ticked with nothing in the cart.
        if (xhData.size() == 0)
            xhAll = false;
        if (xhAll)
            cbXh.setChecked(true);
        else
            cbXh.setChecked(false);

        // Mirrors the same flag onto the overall box, because xhData is the only group this
        // fragment fills.
        if (xhAll)
            cbAll.setChecked(true);
        else
            cbAll.setChecked(false);
        // The double is rounded to the cent and printed, so 75.0 shows as "¥75.0".
        tvMoney.setText("¥" + Math.round(money * 100) / 100.0);
        // The threshold is the money value from the last balance the server sent. At or above it,
        // the fee shows 0 and the top-up prompt is hidden. Below it, the fee shows xhPrice. For
        // example, with 3 × 25.0 = 75.0 checked and a threshold of "100", the fee text and prompt
        // are shown. Before any balance has come there is no threshold, and the fee shows.
        if (xhMoney != null && money >= Double.parseDouble(xhMoney)) {
            baozhuangfei_text.setText(" " + 0 + " ");
            qucoudan_text.setVisibility(View.GONE);
            qucoudan_text_layout.setVisibility(View.GONE);
        } else {
            baozhuangfei_text.setText(" " + xhPrice + " ");
            qucoudan_text.setVisibility(View.VISIBLE);
            qucoudan_text_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 100. Any other result, such as plain
        // back navigation, leaves the cart as it is.
        if(requestCode == 100 && resultCode == 100) {
            initData();
        }
    }
}
