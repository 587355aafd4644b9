/*
 * Shows the coupon list as three tabs: unused, used and expired. Each tab is a YouhuiquanFrag page
 * in a ViewPager that a TabLayout follows.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.ViewPagerAdapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;

import java.util.ArrayList;

public class YouhuiquanAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_youhuiquan);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("优惠券");
        initEvent();
    }

    private void initEvent() {
        // Titles and fragments share one order, and each fragment gets a "status" argument of its
        // index plus one, so 未使用 is 1, 已使用 is 2 and 已过期 is 3.
        String[] titles = {"未使用", "已使用", "已过期"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Fragment frag = new YouhuiquanFrag();
            Bundle bundle = new Bundle();
            bundle.putInt("status", i + 1);
            frag.setArguments(bundle);
            fragments.add(i, frag);
        }
        vp.setCurrentItem(3);
        vp.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Linked after the adapter is set, so the tabs are built from the adapter's pages and
        // titles.
        tab.setupWithViewPager(vp);
    }
}
