/*
 * Hosts the order list, either as five status tabs over a ViewPager or as a single search page
 * with the tabs and the search bar hidden. Each page is an OrderFragment, told its status through
 * an index string argument and an isShowSearch flag. Tapping the time text or the search box
 * starts a new instance of this same activity in search mode. The index extra chooses which tab
 * opens first.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.ViewPagerAdapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;

import java.util.ArrayList;

public class MyOrderAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    private ViewPagerAdapter mViewPagerAdapter;
    private ArrayList<Fragment> mFragments;
    /**
     * Tab labels in page order: all, awaiting payment, awaiting shipment, awaiting receipt,
     * awaiting review.
     */
    String []titles={"全部","待付款","待发货","待收货","待评价"};
    @BindView(R.id.order_time_text)
    TextView order_time_text;

    @BindView(R.id.action_bar)
    AppBarLayout actionBar;

    @BindView(R.id.edit_text_layout)
    LinearLayout edit_text_layout;

    @BindView(R.id.order_search_layout)
    LinearLayout order_search_layout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_order);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initEvent();
    }

    private void initEvent() {
        mFragments=new ArrayList<>();
        // Starting page: values 0 to 4 pick a tab, and without the extra the all-orders tab opens.
        int index=getIntent().getIntExtra("index",0);

        boolean isShowSearch=getIntent().getBooleanExtra("isShowSearch",false);

        order_time_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search opens a separate copy of this screen instead of switching this one.
                startActivity(new Intent(MyOrderAct.this,MyOrderAct.class).putExtra("isShowSearch",true));
            }
        });

        edit_text_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyOrderAct.this,MyOrderAct.class).putExtra("isShowSearch",true));
            }
        });


        if(isShowSearch){
            tvTitle.setText("搜索订单");
            tab.setVisibility(View.GONE);
            order_search_layout.setVisibility(View.GONE);
            Fragment fragment=new OrderFragment();
            Bundle bundle=new Bundle();
            // Search mode uses the all-orders index -1 with the search flag set.
            bundle.putString("index","-1");
            bundle.putBoolean("isShowSearch",true);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        } else {
            tvTitle.setText("我的订单");
            tab.setVisibility(View.VISIBLE);
            order_search_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                Fragment fragment=new OrderFragment();
                Bundle bundle=new Bundle();
                // Page i gets i minus one as text, so page 0 receives -1 and page 4 receives 3.
                bundle.putString("index",""+(i-1));//-1是全部，0是待付款，1是待发货。2是待收货，3是待评价
                bundle.putBoolean("isShowSearch",false);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
        }

        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments,titles);
        vp.setAdapter(mViewPagerAdapter);
        tab.setupWithViewPager(vp);
        // A limit of 5 keeps all five pages alive once created, so switching tabs does not rebuild
        // the other order lists.
        vp.setOffscreenPageLimit(5);
        // Called after setupWithViewPager so the pager and the selected tab move together; in
        // search mode no index extra is sent, so this stays on the only page.
        vp.setCurrentItem(index);

    }
}
