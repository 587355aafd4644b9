/*
 * Shows the signed-in user's recharge history as a vertical list. initEvent gives the shared list
 * field to the adapter, then getList asks the server for records by the stored user id. The reply
 * is appended to that same list and the adapter is told to redraw. The empty view is shown only
 * when the list holds no rows after the append.
 */
package cn.drabevo.songyuhuahui.feature.money;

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
import cn.drabevo.songyuhuahui.adapter.money.RechargeRecordHorizontalAapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.RechargeRecordBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class RechargeRecordAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    private RechargeRecordHorizontalAapter adapter;
    /**
     * Owned here and shared with the adapter by reference. Rows are appended, never replaced, so a
     * later getList call would add to what is already shown.
     */
    List<RechargeRecordBean.ListBean> list = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recharge_record);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("充值记录");
        initEvent();
    }

    private void initEvent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new RechargeRecordHorizontalAapter(list));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 2-pixel gap under every row and no other offset.
                outRect.set(0, 0, 0, 2);
            }
        });
        // The adapter is attached before the request, so the reply can redraw it immediately.
        getList();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int point) {

            }
        });
    }

    private void getList() {
        setLoading(true);
        addSub().add(ApiFactory.create().changeQueryRecord(SP.getId(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<RechargeRecordBean>(this) {
                    @Override
                    public void next(RechargeRecordBean bean) {
                        // The emptiness check runs after the append, so it counts every row the
                        // list holds, not just the rows in this reply.
                        list.addAll(bean.getList());
                        if (list.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }));
    }
}
