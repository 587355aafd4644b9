/*
 * Shows the user's history of browsed goods and lets them clear it. onCreate binds the views, and
 * initEvent loads the history once through getList, which appends the server's items to list, the
 * list the adapter displays. Tapping a row opens GoodDetailAct for that item's goods id. The
 * delete text asks for confirmation, then delete clears the history on the server and empties list
 * on success. Both callbacks switch the empty view to match list and refresh the adapter.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.BrowseQueryList;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class RecordAct extends BaseActivity{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    private GoodHorizontalAapter adapter;
    /**
     * Shared with the adapter, and tap positions index into it. It must change only together with
     * a notifyDataSetChanged call.
     */
    List<BrowseQueryList.ListBean> list=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_record);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("浏览记录");
        initEvent();
    }

    /**
     * Sets up the vertical list and its row gap before the first load, so the response has an
     * adapter to fill.
     */
    private void initEvent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter=new GoodHorizontalAapter(list));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Two-pixel gap under each row.
                outRect.set(0,0,0,2);
            }
        });
        // Only load on this screen; the history is fetched once per creation.
        getList();

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing happens only on the positive button, and either button dismisses the
                // dialog.
                new AlertDialog.Builder(RecordAct.this)
                        .setTitle("温馨提示")
                        .setMessage("是否清空浏览记录?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                delete();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped item's goods_id as the "id" extra of GoodDetailAct.
                startActivity(new Intent(RecordAct.this,GoodDetailAct.class).putExtra("id",list.get(position).getGoods_id()));
            }
        });
    }

    /**
     * Clears the user's whole history on the server: an empty goods_id names no single goods.
     */
    private void delete() {
        setLoading(true);
        addSub().add(ApiFactory.create().browseClear(SP.getId(this), "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                        // The local list is emptied only after the server reports success, so a
                        // failed request leaves the rows in place.
                        list.clear();
                        // After the clear the size is always 0, so this always shows the empty
                        // view.
                        if (list.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }));
    }

    private void getList() {
        setLoading(true);
        // Sends the user id and the stored "client" value. The value is read with an empty-string
        // default and turned into a String.
        addSub().add(ApiFactory.create().browseQuery(SP.getId(this), String.valueOf(SP.get(this,"client","")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<BrowseQueryList>(this) {
                    @Override
                    public void next(BrowseQueryList browseQueryList) {
                        // Appends without clearing first. getList runs only once, from initEvent,
                        // so list starts empty.
                        list.addAll(browseQueryList.getList());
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
