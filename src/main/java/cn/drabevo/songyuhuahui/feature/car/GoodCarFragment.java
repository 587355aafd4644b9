/*
 * Shows the signed-in user's shopping cart, lets the user check lines and change quantities, and
 * opens order preparation for the checked lines. Every onResume clears the shared `list` and
 * reloads it from the server. Each successful load builds a new CartAdapter around that same list
 * object. The adapter reports changes back through allCheckd() and exitChange(), and each path
 * ends in resetTotalNumAndTotalPrice(), which recomputes the price label from the checked lines.
 * Deleting, clearing and submitting each send a request, and the list and views are updated only
 * in the success callback on the main thread.
 */
package cn.drabevo.songyuhuahui.feature.car;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.CartAdapter;
import cn.drabevo.songyuhuahui.basic.BaseFragment;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnCheckBoxListener;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.CheckOrder;
import cn.drabevo.songyuhuahui.beans.OrderPrepare;
import cn.drabevo.songyuhuahui.beans.ShopcarQueryList;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class GoodCarFragment extends BaseFragment implements OnCheckBoxListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.cbt)
    CheckBox cbt;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_empty_car)
    RelativeLayout rlEmptyCar;

    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView.
     */
    Unbinder unbinder;
    private CartAdapter mAdapter;
    private String client;
    private int mTotalNum;
    /**
     * Rebuilt on every total recalculation with the ids of the checked lines.
     */
    private ArrayList mIds;
    /**
     * The same list object is given to every CartAdapter, so changes made here show up after
     * notifyDataSetChanged.
     */
    List<ShopcarQueryList.ListBean> list = new ArrayList<>();
    List<CheckOrder> checkList = new ArrayList<>();
    /**
     * Taken from the last server response and passed to the CartAdapter constructor.
     */
    private int size;
    /**
     * Remembers which RecyclerView already has the spacing decoration, so a new view after
     * recreation gets one but a reload does not add another.
     */
    private RecyclerView itemDecorationTarget;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_good_car, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume and used by both the cart query and order preparation; it
        // defaults to "".
        client = (String) SP.get(getContext(), "client", "");
        // getList appends with addAll, so without this clear every resume would show each line
        // twice.
        list.clear();
        getList();


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void cleanCar() {
        // The adapter is detached at once, and only initEvent, through the next getList, attaches
        // one again.
        recyclerView.setAdapter(null);
        addSub().add(ApiFactory.create().clearCar(SP.getId(getContext()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                        list.clear();
                        // With the list empty, the loop adds nothing and the label becomes
                        // "¥0.00".
                        resetTotalNumAndTotalPrice();
                        rlEmptyCar.setVisibility(View.VISIBLE);
                        showToast("清除成功");
                    }
                }));
    }

    private void initEvent() {
        tvTitle.setText("购物车");
        // A new adapter is built on every successful load, wrapping the same list.
        mAdapter = new CartAdapter(list, size);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // 每次刷新列表都会调用这里，间距只添加一次
        if (itemDecorationTarget != recyclerView) {
            itemDecorationTarget = recyclerView;
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every item gets a 10-pixel bottom offset and no other margins.
                    outRect.set(0, 0, 0, 10);
                }
            });
        }

        // 商品勾选状态改变时，adapter回调allCheckd()
        mAdapter.setOncheckBoxListener(this);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int point) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        deleteShopcar(point);
                        break;
                }
            }
        });

        mAdapter.setExitChangeListener(new CartAdapter.ExitChangeListener() {
            @Override
            public void exitChange(int index, int count) {
                // index is the adapter position, so it is used directly as the list index before
                // the total is recomputed.
                list.get(index).setCount(count);
                resetTotalNumAndTotalPrice();
            }
        });
    }

    //删除购物车商品
    private void deleteShopcar(int point) {
        setLoading(true);
        // point is used as the list index both for the id sent here and for the removal on
        // success, so the list must keep the same order until the response arrives.
        addSub().add(ApiFactory.create().deleteShopCar(list.get(point).getId() + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                        // point is an int, so this removes by position and not by object.
                        list.remove(point);
                        resetTotalNumAndTotalPrice();
                        if (list.size() == 0) {
                            rlEmptyCar.setVisibility(View.VISIBLE);
                        } else {
                            rlEmptyCar.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    private void getList() {
        setLoading(true);
        addSub().add(ApiFactory.create().ShopcarQuery(SP.getId(getContext()), client,
                String.valueOf(SP.get(getContext(), "city_id", "")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<ShopcarQueryList>(this) {
                    @Override
                    public void next(ShopcarQueryList shopcarQueryList) {
                        list.addAll(shopcarQueryList.getList());
                        size = shopcarQueryList.getSize();
                        // Runs on every successful load, which is why the decoration is guarded.
                        initEvent();

                        if (list.size() == 0) {
                            rlEmptyCar.setVisibility(View.VISIBLE);
                        } else {
                            rlEmptyCar.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                        // The select-all box and the total follow the reloaded lines, not the ones before.
                        cbt.setChecked(false);
                        // Recomputes the select-all state from the fresh lines; for an empty list
                        // it stays unchecked because of the line above.
                        allCheckd();
                    }
                }));
    }

    @OnClick({R.id.tv_clear, R.id.cbt, R.id.tv_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear://清除购物车
                cleanCar();
                break;
            case R.id.cbt:
                // The CheckBox has already toggled when the click arrives, so isChecked() gives
                // the new state to apply to every line.
                boolean isAllCheck = cbt.isChecked();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(isAllCheck);
                }
                // mAdapter is still null if the box is clicked before the first load succeeds.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                resetTotalNumAndTotalPrice();
                break;
            case R.id.tv_action:
                orderPrepare();
                break;

        }
    }

    //结算订单
    private void orderPrepare() {

        // Rebuilt on every submit, so only lines checked at this moment are sent, each as goods id
        // plus count.
        checkList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                checkList.add(new CheckOrder(list.get(i).getGoods_id(), list.get(i).getCount()));
            }
        }
        if (checkList.size() == 0) {
            showToast("您还未选择商品哦!");
        } else {
            setLoading(true);
            // A stored city_id that is not a decimal integer makes Integer.parseInt throw
            // NumberFormatException before any request is made.
            addSub().add(ApiFactory.create().orderPrepare(SP.getId(getContext()), client,
                    new Gson().toJson(checkList), Integer.parseInt((String) SP.get(getContext(), "city_id", "1")), "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyObserver<OrderPrepare>(this) {
                        @Override
                        public void next(OrderPrepare orderPrepare) {
                            // The next screen receives the server's preparation result and the
                            // same checked-line JSON that was sent.
                            startActivity(new Intent(getContext(), GoodCarCleanAct.class)
                                    .putExtra("info", orderPrepare)
                                    .putExtra("json", new Gson().toJson(checkList)));
                        }
                    }));
        }
    }

    /**
     * Counts checked lines and sums count × price for them. For example, checked lines at 12.5 × 2
     * and 3 × 1 give 28.0, shown as "¥28.00".
     */
    private void resetTotalNumAndTotalPrice() {
        mTotalNum = 0;
        double totaPrice = 0;
        mIds = new ArrayList();
        double price;
        // The pattern keeps at least one integer digit and exactly two decimals, so 0.5 becomes
        // "0.50".
        DecimalFormat df = new DecimalFormat("######0.00");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                // This counts checked lines, not units.
                mTotalNum++;
                price = list.get(i).getPrice();
                totaPrice += list.get(i).getCount() * price;
                mIds.add(list.get(i).getId());
            }
        }
        tvMoney.setText("¥" + df.format(totaPrice));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void allCheckd() {
        // The loop overwrites this start value, so it survives only when the list is empty.
        boolean isAllChecked = cbt.isChecked();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck() == false) {
                isAllChecked = false;
                break;
            } else {
                isAllChecked = true;
            }
        }
        resetTotalNumAndTotalPrice();
        // setChecked does not fire the click handler, so the per-line loop in onClick is not run
        // again.
        cbt.setChecked(isAllChecked);
    }
}
