/*
 * Lists the user's collected goods and keeps one in-memory list in step with the server. onCreate
 * fetches the collection and appends it to list. Deleting a row or clearing all calls the server
 * first and changes list only in that call's next, and each change ends in refresh. The inner
 * adapter reads list directly, so refresh toggles the empty view and asks the adapter to redraw.
 * Tapping a row opens GoodDetailAct for that goods.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.CollectionQueryList;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 我的收藏: the user's collected goods. A row opens the goods, its 删除 removes it, and 清空 removes
 * them all after a confirm.
 */
public class CollectAct extends BaseActivity {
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

    /**
     * Shared by the adapter, refresh, delete and the clear handler; it is changed only inside next
     * callbacks, which run on the main thread.
     */
    private final List<CollectionQueryList.ListBean> list = new ArrayList<>();
    private String client;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_collect);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("我的收藏");
        // Read once here and sent with both the query request and the clear request.
        client = String.valueOf(SP.get(this, "client", ""));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CollectAdapter());
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing asks for confirmation first; 取消 passes a null listener, which just
                // closes the dialog.
                new AlertDialog.Builder(CollectAct.this)
                        .setTitle("温馨提示")
                        .setMessage("是否清空收藏?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog closes before the request is sent, but list is
                                // cleared only in next, so the rows stay on screen until the clear
                                // request emits a result.
                                dialog.dismiss();
                                setLoading(true);
                                addSub().add(ApiFactory.create().collectionEmpty(SP.getId(CollectAct.this), client)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new MyObserver<String>(CollectAct.this) {
                                            @Override
                                            public void next(String s) {
                                                list.clear();
                                                refresh();
                                            }
                                        }));
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
        setLoading(true);
        addSub().add(ApiFactory.create().getCollectionQuery(SP.getId(this), client)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<CollectionQueryList>(this) {
                    @Override
                    public void next(CollectionQueryList collectionQueryList) {
                        // list starts empty here, so addAll leaves exactly the fetched rows.
                        list.addAll(collectionQueryList.getList());
                        refresh();
                    }
                }));
    }

    private void refresh() {
        // The empty view shows only when list is empty; notifyDataSetChanged redraws every row,
        // since delete and clear report no positions.
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void delete(final CollectionQueryList.ListBean bean) {
        setLoading(true);
        // This request uses the bean's getId, while a row tap opens the goods by getGoods_id;
        // these are two separate fields of the bean.
        addSub().add(ApiFactory.create().collectionDelete(String.valueOf(bean.getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                        // List.remove(Object) drops the first element equal to bean, and the bean
                        // captured at bind time is taken from this list.
                        list.remove(bean);
                        refresh();
                    }
                }));
    }

    private class CollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used, and
            // child views are found by id on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_horizontal, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final CollectionQueryList.ListBean bean = list.get(position);
            View row = holder.itemView;
            // Glide.with on the activity ties this image load to the activity's lifecycle.
            Glide.with(CollectAct.this).load(bean.getImg_small()).into((ImageView) row.findViewById(R.id.iv_good));
            ((TextView) row.findViewById(R.id.tv_name)).setText(bean.getName());
            ((TextView) row.findViewById(R.id.tv_price)).setText("¥" + bean.getPrice());
            View delete = row.findViewById(R.id.tv_delete);
            // The delete view is made visible on each bind rather than left to the row layout's
            // default.
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bean is final, so both listeners refer to this row's item; after a list
                    // change, notifyDataSetChanged rebinds the rows with fresh listeners.
                    delete(bean);
                }
            });
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the goods id, from getGoods_id, under the "id" extra.
                    startActivity(new Intent(CollectAct.this, GoodDetailAct.class).putExtra("id", bean.getGoods_id()));
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count is read straight from list, which is why every change to list is followed
            // by refresh.
            return list.size();
        }
    }
}
