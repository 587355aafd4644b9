/*
 * Shows the cart entries whose status is 3, lets the user select them, keeps a running total, and
 * checks out or deletes the selection. onCreateView binds the views, initView builds the adapter,
 * and initData fetches the cart and refills xhData and the adapter. xhData is the shared list: the
 * selection toggles write its check flags, and computeMuch, checkout and delete read them. The
 * tv_guanli toggle switches tv_action between checkout mode and delete mode, and that label's text
 * decides which action runs. A checkout screen that returns with request code and result code 100
 * makes the cart reload.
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
import cn.drabevo.songyuhuahui.feature.home.EveryNewAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ShopCarGrFragment extends BaseFragment {
    
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    Unbinder unbinder;
    /**
     * Entries with status 3 from the last load; their check flags drive the total, the select-all
     * boxes, checkout and deletion.
     */
    private List<ShopcarQueryList.ListBean> xhData = new ArrayList<>();
    private View v;
    private ShopcarListAdapter xhAdapter;
    /**
     * Threshold amount from the server's balance info, kept as a string; it stays null when a
     * response has no balance, and then computeMuch always shows the fee.
     */
    private String xhMoney;
    /**
     * Packaging-fee text that is shown while the checked total is below xhMoney.
     */
    private String xhPrice;
    @BindView(R.id.cb_ys)
    CheckBox cbYs;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_guanli)
    TextView tvGuanli;
    @BindView(R.id.cb_xh)
    CheckBox cbXh;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.lv_xh)
    ListView lvXh;
    @BindView(R.id.baozhuangfei_layout)
    LinearLayout baozhuangfei_layout;
    @BindView(R.id.dangqian_city)
    TextView dangqian_city;
    @BindView(R.id.qucoudan_text)
    TextView qucoudan_text;
    @BindView(R.id.qucoudan_text_layout)
    LinearLayout qucoudan_text_layout;
    @BindView(R.id.baozhuangfei_text)
    TextView baozhuangfei_text;
    @BindView(R.id.lv_ys)
    ListView lvYs;
    @BindView(R.id.baozhuangfei_text_tip)
    TextView baozhuangfei_text_tip;
    @BindView(R.id.baozhuangfei_money_tip)
    TextView baozhuangfei_money_tip;
    @BindView(R.id.cb_xh_layout)
    FrameLayout cb_xh_layout;
    @BindView(R.id.cb_ys_layout)
    FrameLayout cb_ys_layout;
    @BindView(R.id.cb_gr)
    CheckBox cb_gr;
    @BindView(R.id.cb_gr_layout)
    FrameLayout cb_gr_layout;
    @BindView(R.id.cb_all_layout)
    RelativeLayout cb_all_layout;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.lv_gr)
    ListView lv_gr;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // container.
        v = inflater.inflate(R.layout.fragment_shopcar, null);
        // Binding has to come before initView, which touches the bound views and attaches the
        // adapter.
        unbinder = ButterKnife.bind(this, v);
        initView();
        // The loading state stays on until the response in initData turns it off.
        setLoading(true);
        initData();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does nothing before onCreateView has created the adapter; after that it empties the list and
     * reloads with the loading indicator.
     */
    public void refreshData() {
        if (xhAdapter != null ) {
            xhData.clear();
            xhAdapter.clearAll();
            setLoading(true);
            initData();
        }
    }

    /**
     * Reloads without a loading indicator, and only while the empty view is visible, that is, when
     * the last load found no status-3 entries.
     */
    public void refreshDataResume() {
        if (xhAdapter != null && llEmptyView.getVisibility() == View.VISIBLE) {
            xhData.clear();
            xhAdapter.clearAll();
            initData();
        }
    }

    private void initView() {

        baozhuangfei_layout.setVisibility(View.GONE);
        qucoudan_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the host's pager to page 1; the cast requires the host activity to be a
                // MainActivity and throws otherwise.
                if(getActivity() != null) {
                    ((MainActivity) getActivity()).setViewPagerCurr(1);
                   
                }
            }
        });
        // Every callback recomputes the total first; add and reduce also send the new count for
        // that entry id to the server.
        xhAdapter = new ShopcarListAdapter(mContext, new ShopcarListAdapter.OnAllCheckedListener() {
            @Override
            public void onItemChecked() {
                computeMuch();
            }

            @Override
            public void onAdd(final int id, final int count) {
                computeMuch();
                submitCount(id, count);
            }

            @Override
            public void onReduce(final int id, final int count) {
                computeMuch();
                submitCount(id, count);
            }
        });
        lv_gr.setAdapter(xhAdapter);


    }

    /**
     * Sends the id and count as strings; the response body is not used, because the total was
     * already recomputed locally.
     */
    private void submitCount(int id, int count) {
        addSub().add(ApiFactory.create().shopcarChange(String.valueOf(id), String.valueOf(count)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new MyObserver<String>(this) {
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
        // The user id, client and city_id come from SP, and client and city_id default to empty
        // strings.
        addSub().add(ApiFactory.create().ShopcarQuery(SP.getId(mContext), 
                (String) SP.get(mContext, "client", ""),
                String.valueOf(SP.get(mContext, "city_id", ""))).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new MyObserver<ShopcarQueryList>(this) {
                    @Override
                    public void next(ShopcarQueryList shopcarQueryList) {
                        setLoading(false);
                        // Balance info is optional; when it is absent, xhMoney and xhPrice keep
                        // their previous values.
                        if (shopcarQueryList.getXhBalance() != null) {
                            xhMoney = shopcarQueryList.getXhBalance().getMoney();
                            xhPrice = shopcarQueryList.getXhBalance().getPrice();
                            baozhuangfei_text.setText(" " + xhPrice + " ");
                            baozhuangfei_money_tip.setText(" " + xhMoney + "元 ");
                        }
                        // Cleared here too because onActivityResult and onCreateView call initData
                        // without clearing first, and would otherwise append duplicates.
                        xhData.clear();
                        xhAdapter.clearAll();
                        for (ShopcarQueryList.ListBean bean :
                                shopcarQueryList.getList()) {
                            // Only entries with status 3 are shown here; all others are dropped
                            // from this list.
                            if (bean.getStatus() == 3) {
                                xhData.add(bean);
                            }
                        }
                        if (xhData.size() == 0) {
                            llEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            llEmptyView.setVisibility(View.GONE);
                            xhAdapter.addData(xhData);
                        }
                        // Re-syncs the boxes and the total with the new data; with an empty list,
                        // cbXh and cbAll uncheck and the total shows ¥0.0.
                        computeMuch();
                    }
                }));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView, after the superclass teardown.
        unbinder.unbind();
    }

    /**
     * Lets the host set the mode label; onViewClicked compares this text with the two mode
     * strings, so any other text leaves tv_action with only the empty-selection check.
     */
    public void setTvActionText(String s) {
        tvAction.setText(s);
    }  public String getTvActionText() {
       return tvAction.getText().toString();
    }

    @OnClick({2131689935, 2131689879, 2131689939, 2131689947, 2131689956, 2131689955, 2131689958, 2131689938,
            2131689946, 2131689943, 2131689942, 2131689936, 2131689957})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; ids without a case do nothing.
        switch (view.getId()) {
            case R.id.tv_action:
                // checkList pairs goods id with count for the order request, and checkIds collects
                // cart entry ids for deletion.
                List<CheckOrder> checkList = new ArrayList<>();
                List<Integer> checkIds = new ArrayList<>();

                for (ShopcarQueryList.ListBean bean :
                        xhData) {
                    if (bean.isCheck()) {
                        checkList.add(new CheckOrder(bean.getGoods_id(), bean.getCount()));
                        checkIds.add(bean.getId());
                    }
                }


                // Returning early guarantees at least one id, which the trailing-comma removal
                // below relies on.
                if (checkList.size() == 0) {
                    showToast("您还未选择商品哦!");
                    return;
                }
                if (tvAction.getText().equals("立即结算")) {
                    setLoading(true);
                    // city_id is parsed as an int with a default of "1", and the selection is sent
                    // as checkList serialized to JSON.
                    addSub().add(ApiFactory.create().
                            orderPrepare(SP.getId(getContext()), (String) SP.get(getContext(), "client", ""),
                                    new Gson().toJson(checkList), Integer.parseInt((String) SP.get(getContext(), "city_id", "1")),
                                    "")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MyObserver<OrderPrepare>(this) {
                                @Override
                                public void next(final OrderPrepare orderPrepare) {
                                    setLoading(false);
                                    // Request code 100 pairs with onActivityResult, which reloads
                                    // the cart when this screen finishes with result code 100.
                                    startActivityForResult(new Intent(getContext(), GoodCarCleanAct.class).putExtra("info", orderPrepare).putExtra("json", new Gson().toJson(checkList)), 100);
                                }
                            }));
                } else if (tvAction.getText().equals("删除选中")) {
                    setLoading(true);
                    // comma-separated ids of the checked cart entries
                    StringBuilder delete = new StringBuilder();
                    for (int id :
                            checkIds) {
                        delete.append(String.valueOf(id) + ",");
                    }
                    // Drops the trailing comma: ids 5 and 9 build "5,9," and become "5,9".
                    String deleteStr = delete.toString().substring(0, delete.toString().length() - 1);
                    addSub().add(ApiFactory.create().deleteShopCar2(SP.getId(getContext()),
                            deleteStr).observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new MyObserver<String>(this) {
                                @Override
                                public void next(String s) {
                                    setLoading(false);
                                    // computeMuch at the next steps runs before the reload's
                                    // response arrives, so it works on the emptied list (total 0,
                                    // boxes unchecked) until initData refills it.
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
            case R.id.tv_guanli:
                // Flips between browse mode ("管理" with checkout) and edit mode ("完成" with delete
                // selected).
                if (tvGuanli.getText().equals("管理")) {
                    tvGuanli.setText("完成");
                    tvAction.setText("删除选中");
                } else if (tvGuanli.getText().equals("完成")) {
                    tvGuanli.setText("管理");
                    tvAction.setText("立即结算");
                }
                break;
            case R.id.ll_empty_view:
                startActivity(new Intent(getContext(), EveryNewAct.class));
                break;
            case R.id.view_temp:
            case R.id.cb_all_text://xuanzhongquanbu
            case R.id.cb_all_layout:
                // Toggles select-all, then copies its new state to every entry and to the three
                // group boxes.
                cbAll.setChecked(!cbAll.isChecked());
                if (!cbAll.isChecked()) {
                    for (ShopcarQueryList.ListBean bean :
                            xhData) {
                        bean.setCheck(false);
                    }
                    cbYs.setChecked(false);
                    cbXh.setChecked(false);
                    cb_gr.setChecked(false);
                } else {
                    for (ShopcarQueryList.ListBean bean :
                            xhData) {
                        bean.setCheck(true);
                    }
                    cbYs.setChecked(true);
                    cbXh.setChecked(true);
                    cb_gr.setChecked(true);
                }
                xhAdapter.notifyDataSetChanged();
                // computeMuch can override the toggle: with an empty xhData it unchecks cbAll and
                // cbXh again.
                computeMuch();
                //全部商品
                break;
            case R.id.cb_xh_layout:
            case R.id.cb_xh://xuanzhongxihong
                // Applies the group box's new state to every entry; cbAll then follows through
                // computeMuch.
                cbXh.setChecked(!cbXh.isChecked());
                if (!cbXh.isChecked()) {
                    for (ShopcarQueryList.ListBean bean :
                            xhData) {
                        bean.setCheck(false);
                    }
                } else {
                    for (ShopcarQueryList.ListBean bean :
                            xhData) {
                        bean.setCheck(true);
                    }
                }
                xhAdapter.notifyDataSetChanged();
                computeMuch();
                break;
        }
    }

    /**
     * Sums count × price over checked entries; the all-checked flag turns false on any unchecked
     * entry or an empty list, and cbXh and cbAll both mirror it.
     */
    public void computeMuch() {
        double total = 0;
        boolean isXhAllCheck = true;

        for (ShopcarQueryList.ListBean bean :
                xhData) {
            if (bean.isCheck()) {
                total += bean.getCount() * bean.getPrice();
            } else {
                isXhAllCheck = false;
            }
        }

        if (xhData.size() == 0) {
            isXhAllCheck = false;
        }

        if (isXhAllCheck) {
            cbXh.setChecked(true);
        } else {
            cbXh.setChecked(false);
        }

        if (isXhAllCheck) {
            cbAll.setChecked(true);
        } else {
            cbAll.setChecked(false);
        }


        // Rounds to two decimals: 12.345 × 100 = 1234.5, rounded to 1235, then divided by 100.0
        // gives "¥12.35"; a whole amount like 10 shows as "¥10.0".
        tvMoney.setText("¥" + Math.round(total * 100) / 100.0);
        // At or above the threshold the packaging fee shows 0 and the prompt to add more items is
        // hidden. Below it, the fee and the prompt are shown. For example, with a threshold of
        // "100", a total of 99.5 still shows the fee. Without a threshold the fee shows too.
        if (xhMoney != null && total >= Double.parseDouble(xhMoney)) {
            baozhuangfei_text.setText(" 0 ");
            qucoudan_text.setVisibility(View.GONE);
            qucoudan_text_layout.setVisibility(View.GONE);
        } else {
            // Below the threshold the fee text from the last load is restored, undoing the " 0 "
            // set above.
            baozhuangfei_text.setText(" " + xhPrice + " ");
            qucoudan_text.setVisibility(View.VISIBLE);
            qucoudan_text_layout.setVisibility(View.VISIBLE);

        }
    }

    
@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result from the checkout screen leaves the cart as it is.
        if (requestCode == 100 && resultCode == 100) {
            initData();
        }
    }
}
