/*
 * Shows the user's balance and a list of balance records, and opens the recharge and withdraw
 * screens. The balance starts as the "balance" string extra, shown as "¥0" when absent.
 * getBalanceRecord fills the list that the adapter wraps. Both child screens receive the current
 * balance and are started with request code 100. A result code of 100 reloads the records and
 * re-reads the balance through getMembershipCardInfo, while 101 closes this screen as well.
 */
package cn.drabevo.songyuhuahui.feature.money;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.money.BalanceHorizontalAapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.BalanceMoneyBean;
import cn.drabevo.songyuhuahui.beans.UserBalanceBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class BalanceActivity extends BaseActivity {
    /**
     * Balance as text, passed to both child screens and replaced after a refresh by
     * getMembershipCardInfo.
     */
    private String balance;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;


    /**
     * The adapter holds this same list object, so records are changed in place and then announced
     * with notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    List<BalanceMoneyBean.ListBean> list = new ArrayList<>();
    BalanceHorizontalAapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_balance);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("我的余额");
        tvTitle.setTextColor(getResources().getColor(R.color.color_3));
        balance = getIntent().getStringExtra("balance");

        initEvent();
    }

    /**
     * 事件绑定
     */
    private void initEvent() {
        /* **************************************余额 start*************************************/
        tvMoney.setText("¥" + (balance == null ? "0" : balance));

        recyclerView.setLayoutManager(new LinearLayoutManager(BalanceActivity.this));
        recyclerView.setAdapter(adapter = new BalanceHorizontalAapter(list));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 2-pixel gap under every row as a divider.
                outRect.set(0, 0, 0, 2);
            }
        });
        getBalanceRecord();

        tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("balance", balance);
                intent.setClass(BalanceActivity.this, RechargeAct.class);
                // Recharge and withdraw share request code 100, so onActivityResult tells them
                // apart only by result code, not by which screen returned.
                startActivityForResult(intent, 100);
            }
        });

        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("balance", balance);
                intent.setClass(BalanceActivity.this, WithdrawActivity.class);
                startActivityForResult(intent, 100);
            }
        });

    }

    /**
     * 获取余额充值记录
     */
    private void getBalanceRecord() {
        setLoading(true);
        addSub().add(ApiFactory.create().balanceListQuery(SP.getId(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<BalanceMoneyBean>(this) {
                    @Override
                    public void next(BalanceMoneyBean bean) {
                        if (list != null) {
                            // Clearing before adding stops records from appearing twice when the
                            // list is reloaded after a child screen returns 100.
                            list.clear();
                        }
                        list.addAll(bean.getList());

                        // The empty view is toggled on each load, so it hides again once a reload
                        // returns records.
                        if (list.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }

                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }));
    }

    private void getMembershipCardInfo() {
        addSub().add(ApiFactory.create().getUserInfo(SP.getId(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<UserBalanceBean>(this) {
                    @Override
                    public void next(UserBalanceBean balanceBean) {
                        if (balanceBean != null) {
                            // String concatenation turns the value into text. The "¥" prefix is
                            // then added the same way as in initEvent.
                            balance = balanceBean.getBalance() + "";
                            tvMoney.setText("¥" + (balance == null ? "0" : balance));
                        }
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 100 from either child screen refreshes both the record list and the balance.
        // Result 101 finishes this screen too. Any other result, including a plain back press,
        // changes nothing.
        if (requestCode == 100 && resultCode == 100) {
            getBalanceRecord();
            getMembershipCardInfo();
        } else if (requestCode == 100 && resultCode == 101) {
            finish();
        }
    }
}
