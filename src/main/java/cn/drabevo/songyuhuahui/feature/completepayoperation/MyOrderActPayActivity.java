/*
 * Shows the user's orders as OrderFragment pages in a ViewPager, in one of two modes chosen by the
 * "isShowSearch" extra: five status tabs, or a single search page with the tabs and search bar
 * hidden. initEvent builds the fragments, giving each a string "index" argument and the mode flag,
 * and then selects the page named by the "index" extra. Tapping the time text or the search field
 * opens a new copy of this activity in search mode. The toolbar arrow and a single back press both
 * open MainActivity with "theme" set to "mine".
 */
package cn.drabevo.songyuhuahui.feature.completepayoperation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.ViewPagerAdapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.mine.OrderFragment;

import java.util.ArrayList;

//我的订单
public class MyOrderActPayActivity extends BaseActivity {

    @BindView(R.id.order_time_text)
    TextView order_time_text;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.order_search_layout)
    LinearLayout order_search_layout;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    private ArrayList<Fragment> mFragments;
    private ViewPagerAdapter mViewPagerAdapter;
    @BindView(R.id.edit_text_layout)
    LinearLayout edit_text_layout;

    /**
     * Tab titles, matched by position to the five fragments built in the tab branch of initEvent;
     * the adapter gets the whole array in both modes.
     */
    String[] titles = {"全部","待付款","待发货","待收货","待评价"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_order);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        // The arrow runs the normal back handling and then also opens MainActivity with the "mine"
        // theme, the same target the back key uses in onKeyDown.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                Intent intent = new Intent(MyOrderActPayActivity.this, MainActivity.class);
                intent.putExtra("theme", "mine");
                startActivity(intent);
            }
        });
        initEvent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A first press (repeat count 0) is consumed here and opens MainActivity instead
                // of running the default back handling, so this method does not finish the
                // activity; repeats from holding the key go to the superclass.
                if (event.getRepeatCount() == 0) {// 单次按下返回键，不是长按
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("theme", "mine");
                    startActivity(intent);
                    result = true;
                } else {// 长按动作
                    result = super.onKeyDown(keyCode, event);
                }
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    private void initEvent() {
        mFragments = new ArrayList<>();

        // Defaults to 0, the first tab; it is only applied by setCurrentItem at the end of this
        // method.
        int index = getIntent().getIntExtra("index", 0);
        boolean isShowSearch = getIntent().getBooleanExtra("isShowSearch", false);

        order_time_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance in search mode; no "index" extra is sent, so that
                // instance starts at page 0.
                MyOrderActPayActivity.this.startActivity(new Intent(MyOrderActPayActivity.this, MyOrderActPayActivity.class).putExtra("isShowSearch", true));
            }
        });

        edit_text_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyOrderActPayActivity.this.startActivity(new Intent(MyOrderActPayActivity.this, MyOrderActPayActivity.class).putExtra("isShowSearch", true));

            }
        });

        if (isShowSearch) {
            tvTitle.setText("搜索订单");
            tab.setVisibility(View.GONE);
            order_search_layout.setVisibility(View.GONE);
            Fragment fragment = new OrderFragment();
            Bundle bundle = new Bundle();
            // "-1" is the same argument the first tab gets, paired with the search flag set to
            // true.
            bundle.putString("index", "-1");
            bundle.putBoolean("isShowSearch",true);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        } else {
            tvTitle.setText("我的订单");
            tab.setVisibility(View.VISIBLE);
            order_search_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                Fragment fragment = new OrderFragment();
                Bundle bundle = new Bundle();
                // The argument is the position minus one, as a string: i=0 gives "-1", i=1 gives
                // "0" and i=4 gives "3".
                bundle.putString("index", i - 1 + "");
                bundle.putBoolean("isShowSearch",false);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
        }

        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        vp.setAdapter(mViewPagerAdapter);
        tab.setupWithViewPager(vp);
        // A limit of 5 covers every other page even in tab mode (at most four), so no fragment is
        // torn down while swiping.
        vp.setOffscreenPageLimit(5);
        vp.setCurrentItem(index);
    }
}
