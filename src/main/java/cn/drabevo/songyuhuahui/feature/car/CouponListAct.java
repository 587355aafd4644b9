/*
 * Lets the user pick one coupon from a list passed in as JSON and returns the choice to the
 * caller. initEvent parses the "json" extra into coupon beans and shows them in a vertical
 * RecyclerView with a fixed margin around each row. On a row tap it sends back that coupon's off
 * value as "much" and its id as "couponid" with RESULT_OK, then closes.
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.OrderPrepare;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CouponListAct extends BaseActivity {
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
    private CouponListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_coupon_list);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        tvTitle.setText("选择优惠券");
        initEvent();
    }

    private void initEvent() {
        // Gson returns null when this extra is absent, and that null list goes straight to the
        // adapter.
        String json = getIntent().getStringExtra("json");
        final List<OrderPrepare.CouponCanUseListBean > list = new Gson().fromJson(json, new TypeToken<List<OrderPrepare.CouponCanUseListBean>>() {
        }.getType());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new CouponListAdapter(list));
//设置间距

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set( 20, 10, 20, 10);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int point) {
                Intent intent = new Intent();
                intent.putExtra("much",list.get(point).getOff());
                intent.putExtra("couponid",list.get(point).getId());
                // Leaving by the back arrow sets no result, so the caller then gets
                // RESULT_CANCELED and no coupon.
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }
}
