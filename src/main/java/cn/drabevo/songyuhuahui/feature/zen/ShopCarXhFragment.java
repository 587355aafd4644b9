/*
 * Shows the user's shopping cart and lets them check out or delete the selected goods. initData
 * queries the cart, keeps only rows with status 0 in xhData and feeds them to ShopcarListAdapter.
 * The adapter's callbacks and the select-all boxes recompute the checked total through
 * computeMuch, which also reads the fee and threshold strings stored by initData. tvAction's text
 * decides whether the action button prepares an order or deletes rows, and tvGuanli switches that
 * text between the two. A checkout opens GoodCarCleanAct with request code 100, and a result of
 * 100 reloads the cart.
 */
package cn.drabevo.songyuhuahui.feature.zen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import cn.drabevo.songyuhuahui.beans.ShopcarQueryList;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.car.GoodCarCleanAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ShopCarXhFragment extends BaseFragment {
    @BindView(R.id.lv_xh)
    ListView lvXh;

    /**
     * Root view, inflated once in onCreateView and returned from it.
     */
    private View v;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_guanli)
    TextView tvGuanli;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Only status-0 cart rows from the last query. Totals, select-all state, checkout and delete
     * all read their rows from this list.
     */
    private List<ShopcarQueryList.ListBean> xhData = new ArrayList<>();
    /**
     * Created in initView; refreshData and refreshDataResume do nothing until it exists.
     */
    private ShopcarListAdapter xhAdapter;

    @BindView(R.id.cb_xh)
    CheckBox cbXh;
    @BindView(R.id.cb_ys)
    CheckBox cbYs;
    /**
     * Released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    /*****
     * 包装含的
     *********/
    @BindView(R.id.baozhuangfei_text)
    TextView baozhuangfei_text;
    @BindView(R.id.baozhuangfei_text_tip)
    TextView baozhuangfei_text_tip;
    @BindView(R.id.baozhuangfei_money_tip)
    TextView baozhuangfei_money_tip;
    @BindView(R.id.qucoudan_text)
    TextView qucoudan_text;
    @BindView(R.id.cb_gr)
    CheckBox cb_gr;
    @BindView(R.id.cb_xh_layout)
    FrameLayout cb_xh_layout;
    @BindView(R.id.cb_ys_layout)
    FrameLayout cb_ys_layout;
    @BindView(R.id.cb_all_layout)
    RelativeLayout cb_all_layout;
    @BindView(R.id.cb_gr_layout)
    FrameLayout cb_gr_layout;

    @BindView(R.id.dangqian_city)
    TextView dangqian_city;
    @BindView(R.id.baozhuangfei_layout)
    LinearLayout baozhuangfei_layout;
    @BindView(R.id.qucoudan_text_layout)
    LinearLayout qucoudan_text_layout;

    @BindView(R.id.lv_gr)
    ListView lv_gr;

    @BindView(R.id.lv_ys)
    ListView lvYs;

    /**
     * Fee and threshold strings from the cart's XhBalance. Both stay null until a query returns a
     * balance, and they keep old values when a later reply has none.
     */
    private String xhPrice;
    private String xhMoney;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_shopcar, null);
        // Binding must come first because initView uses the bound views. initView must come before
        // initData because initData's reply calls xhAdapter.clearAll.
        unbinder = ButterKnife.bind(this, v);
        initView();
        setLoading(true);
        initData();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only the badge count on resume; the list itself is not reloaded here.
        refreshNumCar();
    }

    /**
     * Full reload with the loading indicator shown.
     */
    public void refreshData() {
        if (xhAdapter != null) {
            xhData.clear();
            xhAdapter.clearAll();
            setLoading(true);
            initData();
        }
    }

    /**
     * Reloads without the loading indicator, and only while the empty view is showing, so a filled
     * list keeps its current check state.
     */
    public void refreshDataResume() {
        if (xhAdapter != null) {
            if (llEmptyView.getVisibility() == View.VISIBLE) {
                xhData.clear();
                xhAdapter.clearAll();
                initData();
            }
        }
    }

    private void initView() {
        // Sends the user to page 1 of MainActivity's pager, the same target as the empty view.
        qucoudan_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null)
                    ((MainActivity) getActivity()).setViewPagerCurr(1);
            }
        });
        // Every check change recomputes the total. Add and reduce also send the new count to the
        // server.
        xhAdapter = new ShopcarListAdapter(mContext, new ShopcarListAdapter.OnAllCheckedListener() {
            @Override
            public void onItemChecked() {
                computeMuch();
            }

            @Override
            public void onAdd(int goodId, int count) {
                computeMuch();
                submitCount(goodId, count);
            }

            @Override
            public void onReduce(int goodId, int count) {
                computeMuch();
                submitCount(goodId, count);
            }
        });
        lvXh.setAdapter(xhAdapter);
    }

    /**
     * Sends the goods id and new count as strings. The reply body is ignored; the local total was
     * already recomputed before this call.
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
        // User id, client and city_id come from SP; city_id goes through String.valueOf, so a
        // non-string stored value still fits.
        addSub().add(ApiFactory.create().
                ShopcarQuery(SP.getId(mContext), (String) SP.get(mContext, "client", ""), String.valueOf(SP.get(mContext, "city_id", "")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<ShopcarQueryList>(this) {
                    @Override
                    public void next(ShopcarQueryList shopcarQueryList) {
                        setLoading(false);
                        // The fee label is refreshed here, but computeMuch below may replace it
                        // with 0 once the threshold is met.
                        if (shopcarQueryList.getXhBalance() != null) {
                            xhMoney = shopcarQueryList.getXhBalance().getMoney();
                            xhPrice = shopcarQueryList.getXhBalance().getPrice();
                            baozhuangfei_text.setText(" " + xhPrice + " ");
                            baozhuangfei_money_tip.setText(" " + xhMoney + "元 ");
                        }
                        // Clearing before filling keeps repeated calls from duplicating rows.
                        xhData.clear();
                        xhAdapter.clearAll();
                        ((MainActivity) mContext).setNumCar(shopcarQueryList.getList().size());
                        for (ShopcarQueryList.ListBean listBean : shopcarQueryList.getList()) {
                            if (listBean.getStatus() == 0) {
                                xhData.add(listBean);
                            }
                        }
                        // An empty filtered list shows the empty view and adds nothing to the
                        // adapter.
                        if (xhData.size() == 0) {
                            llEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            llEmptyView.setVisibility(View.GONE);
                            xhAdapter.addData(xhData);
                        }
                        // Runs after every reload, so the select-all boxes and total match the new
                        // rows.
                        computeMuch();
                    }
                }));
    }

    //    获得总数
    private void refreshNumCar() {
        // Same query as initData, but only the badge count is used from the reply.
        addSub().add(ApiFactory.create().
                ShopcarQuery(SP.getId(mContext), (String) SP.get(mContext, "client", ""), String.valueOf(SP.get(mContext, "city_id", "")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<ShopcarQueryList>(this) {
                    @Override
                    public void next(ShopcarQueryList shopcarQueryList) {
                        ((MainActivity) mContext).setNumCar(shopcarQueryList.getList().size());
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * tvAction's text is the mode flag that onViewClicked compares against.
     */
    public void setTvActionText(String text) {
        tvAction.setText(text);
    }

    public String getTvActionText() {
        return tvAction.getText().toString();
    }

    /**
     * One handler for all listed views; the switch below dispatches on the clicked view's id.
     */
    @OnClick({2131689935, 2131689879, 2131689939, 2131689947, 2131689956, 2131689955, 2131689958, 2131689938,
            2131689946, 2131689943, 2131689942, 2131689957, 2131689936})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_action://立即结算//编辑删除
                // checkList holds goods id and count for the order. checkIds holds cart row
                // ids for deletion. Both come only from checked rows in xhData.
                List<CheckOrder> checkList = new ArrayList<>();
                List<Integer> checkIds = new ArrayList<>();
                for (ShopcarQueryList.ListBean listBean : xhData) {
                    if (listBean.isCheck()) {
                        checkList.add(new CheckOrder(listBean.getGoods_id(), listBean.getCount()));
                        checkIds.add(listBean.getId());
                    }
                }
                // An empty selection ends with this toast in either mode, so no request is sent.
                if (checkList.size() == 0) {
                    showToast("您还未选择商品哦!");
                } else if (tvAction.getText().equals("立即结算")) {
                    setLoading(true);
                    // The checked goods go as a JSON array of CheckOrder. City_id defaults to "1"
                    // and is parsed to an int here.
                    addSub().add(ApiFactory.create()
                            .orderPrepare(SP.getId(getContext()), (String) SP.get(getContext(), "client", ""),
                                    new Gson().toJson(checkList), Integer.parseInt((String) SP.get(getContext(), "city_id", "1")),
                                    "")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MyObserver<OrderPrepare>(this) {
                                @Override
                                public void next(OrderPrepare orderPrepare) {
                                    setLoading(false);
                                    // Request code 100 matches the check in onActivityResult, and
                                    // the same JSON is passed on to the next screen.
                                    startActivityForResult(new Intent(getContext(), GoodCarCleanAct.class)
                                            .putExtra("info", orderPrepare)
                                            .putExtra("json", new Gson().toJson(checkList)), 100);
                                }
                            }));
                } else if (tvAction.getText().equals("删除选中")) {
                    setLoading(true);
                    StringBuilder delete = new StringBuilder();
                    for (int id : checkIds) {
                        delete.append(String.valueOf(id)).append(",");
                    }
                    // checkIds always has at least one id here, because an empty selection
                    // ends at the toast above. Dropping the last char removes the trailing comma,
                    // e.g. ids 3 and 7 give "3,7".
                    String deleteStr = delete.toString().substring(0, delete.toString().length() - 1);
                    addSub().add(ApiFactory.create().deleteShopCar2(SP.getId(getContext()), deleteStr)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MyObserver<String>(this) {
                                @Override
                                public void next(String s) {
                                    // Resets to checkout mode after a delete. initData is
                                    // asynchronous, so the computeMuch call here sees an empty
                                    // list and shows ¥0.0 until the reload's reply runs
                                    // computeMuch again.
                                    setLoading(false);
                                    xhData.clear();
                                    xhAdapter.clearAll();
                                    initData();
                                    computeMuch();
                                    tvGuanli.setText("管理");
                                    tvAction.setText("立即结算");
                                }
                            }));
                }
                break;
            case R.id.tv_guanli://管理
                // Flips between management mode, where the action deletes, and normal mode, where
                // it checks out. Any other label leaves both texts unchanged.
                if (tvGuanli.getText().equals("管理")) {
                    tvGuanli.setText("完成");
                    tvAction.setText("删除选中");
                } else if (tvGuanli.getText().equals("完成")) {
                    tvGuanli.setText("管理");
                    tvAction.setText("立即结算");
                }
                break;
            case R.id.ll_empty_view:
                if (getActivity() != null)
                    ((MainActivity) getActivity()).setViewPagerCurr(1);
                break;
            case R.id.cb_xh_layout:
            case R.id.cb_xh:
                // The box's new state is then pushed onto every row, and the adapter is told to
                // redraw.
                cbXh.setChecked(!cbXh.isChecked());
                if (!cbXh.isChecked()) {
                    for (ShopcarQueryList.ListBean listBean : xhData) {
                        listBean.setCheck(false);
                    }
                } else {
                    for (ShopcarQueryList.ListBean listBean : xhData) {
                        listBean.setCheck(true);
                    }
                }
                xhAdapter.notifyDataSetChanged();
                computeMuch();
                break;
            case R.id.cb_all_layout:
            case R.id.view_temp:
            case R.id.cb_all_text:
                // Only xhData rows change, but cbYs, cbXh and cb_gr are all set to match the all
                // box.
                cbAll.setChecked(!cbAll.isChecked());
                if (!cbAll.isChecked()) {
                    for (ShopcarQueryList.ListBean listBean : xhData) {
                        listBean.setCheck(false);
                    }
                    cbYs.setChecked(false);
                    cbXh.setChecked(false);
                    cb_gr.setChecked(false);
                } else {
                    for (ShopcarQueryList.ListBean listBean : xhData) {
                        listBean.setCheck(true);
                    }
                    cbYs.setChecked(true);
                    cbXh.setChecked(true);
                    cb_gr.setChecked(true);
                }
                xhAdapter.notifyDataSetChanged();
                computeMuch();
                break;
        }
    }

    /**
     * Sums count × price over checked rows. cbXh and cbAll end up checked only when the list is
     * non-empty and every row is checked. Example: rows (2 × 30.5, checked) and (1 × 10,
     * unchecked) give 61.0 with both boxes unchecked.
     */
    public void computeMuch() {
        double temp = 0;
        double xhTemp = 0;
        boolean xhCheckTemp = true;
        for (ShopcarQueryList.ListBean listBean : xhData) {
            if (listBean.isCheck()) {
                xhTemp = xhTemp + listBean.getCount() * listBean.getPrice();
            } else {
                xhCheckTemp = false;
            }
        }
        // An empty list never counts as all checked, although the loop alone would leave the flag
        // true.
        if (xhData.size() == 0) {
            xhCheckTemp = false;
        }

        if (xhCheckTemp) {
            cbXh.setChecked(true);
        } else {
            cbXh.setChecked(false);
        }
        if (xhCheckTemp) {
            cbAll.setChecked(true);
        } else {
            cbAll.setChecked(false);
        }
        temp = xhTemp;
        // temp is a double, rounded to the cent, so the text reads like "¥61.0".
        tvMoney.setText("¥" + Math.round(temp * 100) / 100.0);

        // Once the checked total reaches the xhMoney threshold, the packing fee shows 0 and the
        // add-more prompt and its row are hidden. Below it, the xhPrice fee shows. Example:
        // threshold "99", 2 × 30.5 = 61.0 shows the fee, 4 × 30.5 = 122.0 shows 0. A decimal
        // threshold counts as it is; without one (no balance sent yet) the fee shows.
        if (xhMoney != null && temp >= Double.parseDouble(xhMoney)) {
            baozhuangfei_text.setText(" " + 0 + " ");
            //包装结束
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
        // Both the request code and the result code must be 100 before the cart is reloaded.
        if (requestCode == 100 && resultCode == 100) {
            initData();
        }
    }
}
