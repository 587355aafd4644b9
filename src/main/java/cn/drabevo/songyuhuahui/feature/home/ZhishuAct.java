/*
 * Shows a list of flower-count entries with their flower messages, loaded once from the server
 * through ApiFactory.flowercount when the screen opens. The entries are added to list, which is
 * the same list object the ZhishuAdapter displays, so the adapter is simply told to redraw after
 * new data arrives. An empty view is shown when the loaded list has no entries. Tapping a row
 * opens ZhishuDetailAct with that row's entry.
 */
package cn.drabevo.songyuhuahui.feature.home;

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
import cn.drabevo.songyuhuahui.adapter.ZhishuAdapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.Flowercount;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 支数花语列表页面
 */
public class ZhishuAct extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ZhishuAdapter adapter;
    /**
     * Shared with the adapter built in initEvent; getlist only appends to it, so the adapter sees
     * new rows after notifyDataSetChanged without being rebuilt.
     */
    List<Flowercount.ListBean> list=new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_zhishu);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.mipmap.ic_left_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("支数花语");
        initEvent();

    }

    private void initEvent() {

        // The request is only started here. Its result is delivered on the main thread after
        // onCreate returns, by which point the adapter below has already been attached.
        getlist();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new ZhishuAdapter(list));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every row a 1-pixel bottom offset, which leaves a thin gap between rows.
                outRect.set(0, 0, 0, 1);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int point) {
                // The point index maps straight into list, so the tapped row's entry is passed to
                // the detail screen under the key "info".
                startActivity(new Intent(ZhishuAct.this,ZhishuDetailAct.class).putExtra("info",list.get(point)));
            }
        });
    }

    /**
     * 数据
     */
    private void getlist(){
        // Turns on the loading state before the request goes out.
        setLoading(true);
        addSub().add(ApiFactory
                .create()
                .flowercount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<Flowercount>(this){
                    @Override
                    public void next(Flowercount flowercount) {
                        // Results are appended rather than replacing the list; the empty check
                        // below runs on the combined size.
                        list.addAll(flowercount.getList());
                        if(list.size()==0){
                            emptyView.setVisibility(View.VISIBLE);
                        }else{
                            emptyView.setVisibility(View.GONE);
                        }
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }));
    }

}
