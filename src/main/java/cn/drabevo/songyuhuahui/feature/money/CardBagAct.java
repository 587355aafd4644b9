/*
 * Lists the user's cards in a vertical RecyclerView and shows an empty view when there are none.
 * initEvent creates the list, requests the cards for the saved user id, and attaches an adapter
 * over that same list. When the response arrives, its cards are appended to the list and the
 * adapter is notified.
 */
package cn.drabevo.songyuhuahui.feature.money;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.money.CardBagAdapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.KaoBaoBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class CardBagAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Created in initEvent and shared with the adapter, so it is only ever added to in place.
     */
    private List<KaoBaoBean.ListBean> list;
    private CardBagAdapter adapter;
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_card_bag);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rxPermissions = new RxPermissions(this);
        tvTitle.setText("卡包");
        initEvent();

    }

    /**
     * 事件绑定
     */
    private void initEvent() {

        list = new ArrayList<>();
        // Requesting before the adapter is attached works because the response is delivered on the
        // main thread after onCreate returns, when the adapter already exists.
        getList();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new CardBagAdapter(list));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 2-pixel gap under every row as a divider.
                outRect.set(0, 0, 0, 2);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int point) {

            }
        });
    }

    private void getList() {
        setLoading(true);
        addSub().add(ApiFactory.create().getCardList(SP.getId(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<KaoBaoBean>(this) {
                    @Override
                    public void next(KaoBaoBean bean) {
                        // Cards are appended without clearing. This gives no duplicates only
                        // because getList runs once, from initEvent.
                        list.addAll(bean.getList());
                        // The empty view appears when the response holds no cards and is hidden
                        // otherwise.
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
