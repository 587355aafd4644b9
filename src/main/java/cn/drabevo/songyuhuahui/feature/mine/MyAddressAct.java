/*
 * Shows the user's saved delivery addresses and lets them set a default, delete, edit or add one.
 * The list is loaded from the server on creation, and again whenever the bus publishes
 * ADD_ADDR_SUC, always refilling the one list object given to the adapter. When the screen is
 * started with a from extra, it also works as a picker: tapping an address, or making one the
 * default, sets a RESULT_OK result that carries that address. Adapter clicks are routed by the id
 * of the tapped child view.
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
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.AddressAdapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.AddressList;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.widget.RxBus;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MyAddressAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_addr)
    TextView tvAddAddr;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * Handed to the adapter once in initEvent and afterwards only cleared and refilled, never
     * reassigned.
     */
    private List<AddressList.ListBean> list;
    private AddressAdapter adapter;
    /**
     * Non-null marks picker mode; its value is never inspected, only compared with null.
     */
    private String from;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_address);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("管理收货地址");

        // Read before initEvent so that the click handlers registered there already see picker
        // mode.
        from=getIntent().getStringExtra("from");

        initEvent();
    }

    private void initEvent() {
        list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10 pixels below each row as spacing.
                outRect.set(0, 0, 0, 10);
            }
        });

        tvAddAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyAddressAct.this, AddAddrAct.class));
            }
        });


        getList();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The checkbox, delete and edit ids get their own actions; a tap on any other view
                // counts as picking the row.
                switch (view.getId()) {
                    case R.id.checkbox:
                        setDefault(position);
                        break;
                    case R.id.tv_delete:
                        // Deletion waits for confirmation; position is final so the dialog
                        // callback deletes the row that was tapped.
                        final AlertDialog alertDialog = new AlertDialog.Builder(MyAddressAct.this).setTitle("提示")
                                .setMessage("你确定删除这条地址么？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        deleteAddr(position);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create();

                        alertDialog.show();
                        break;
                    case R.id.tv_edit:
                        // Editing reuses the add screen with the address passed as info; this list
                        // reloads only when an ADD_ADDR_SUC event arrives on the bus.
                        startActivity(new Intent(MyAddressAct.this, AddAddrAct.class).putExtra("info", list.get(position)));
                        break;
                    default:
                        //从其他页面选择地址时直接返回所选地址
                        if (from != null) {
                            // Outside picker mode a plain row tap does nothing.
                            Intent intent = new Intent();
                            intent.putExtra("info", list.get(position));
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        break;
                }
            }
        });


        // Reloads the whole list from the server whenever ADD_ADDR_SUC is published; other events
        // are ignored.
        addSub().add(RxBus.get().toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof Event) {
                    if (((Event) o).action == Event.ADD_ADDR_SUC) {
                        getList();
                    }
                }
            }
        }));

    }

    private void deleteAddr(final int pos) {
        setLoading(true);
        // Deletes by address id on the server; the row is removed locally only in the success
        // callback, so a failed call leaves the list unchanged.
        addSub().add(ApiFactory.create().addressDelete(list.get(pos).getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                        showToast("地址删除成功");
                        list.remove(pos);
                        recyclerView.getAdapter().notifyDataSetChanged();
                        // The empty view appears when the last address goes; only getList hides it
                        // again.
                        if (list.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    private void setDefault(final int pos) {
        setLoading(true);
        // The server call takes the address id as text, plus the user id.
        addSub().add(ApiFactory.create().setDefault(list.get(pos).getId() + "", SP.getId(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                        showToast("设为默认成功!");

                        // After success the local flags follow the server: every row marked main 1
                        // is cleared, then the chosen row is set to 1, so exactly one row ends up
                        // marked.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getMain() == 1) {
                                list.get(i).setMain(0);
                            }
                        }
                        list.get(pos).setMain(1);
                        recyclerView.getAdapter().notifyDataSetChanged();


                        //从其他页面选择地址时返回新的默认地址
                        if (from != null) {
                            // Unlike a row tap, the screen stays open here, and the result is
                            // delivered when the user leaves.
                            Intent intent = new Intent();
                            intent.putExtra("info", list.get(pos));
                            setResult(RESULT_OK, intent);
                        }
                    }

                    @Override
                    public void onError(String errorinfo) {
                        super.onError(errorinfo);
                        // On failure the rows are redrawn from the unchanged list, so the
                        // checkboxes show the old main flags again.
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }));
    }


    private void getList() {

        setLoading(true);

        addSub().add(ApiFactory.create().addressQuery(SP.getId(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<AddressList>(this) {
                    @Override
                    public void next(AddressList addressList) {

                        // Contents are replaced in place; an empty response shows the empty view
                        // and a non-empty one hides it.
                        MyAddressAct.this.list.clear();
                        MyAddressAct.this.list.addAll(addressList.getList());

                        adapter.notifyDataSetChanged();
                        Log.e("TAG", "address" + list.size());

                        if (list.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }

                    }
                }));
    }
}
