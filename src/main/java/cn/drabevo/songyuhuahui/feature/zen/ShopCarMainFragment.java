/*
 * Hosts three shop-cart pages in a tabbed ViewPager, together with a current-city label and one
 * manage button that all pages share. initView creates the three child fragments once, in a fixed
 * order that every cast by index relies on, and wires up the tabs and a page listener. The manage
 * button toggles between a manage label and a done label and pushes either a checkout or a delete
 * action text into the page on screen. Switching pages re-reads the new page's action text so the
 * button label follows it. The city label and all three pages' data are refreshed on resume and
 * whenever the fragment becomes visible to the user.
 */
package cn.drabevo.songyuhuahui.feature.zen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.ViewPagerAdapter;
import cn.drabevo.songyuhuahui.basic.BaseFragment;
import cn.drabevo.songyuhuahui.common.SP;

import java.util.ArrayList;

public class ShopCarMainFragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; after release,
     * the bound view fields below are null.
     */
    Unbinder unbinder;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.tv_guanli)
    TextView tvGuanli;
    @BindView(R.id.dangqian_city)
    TextView dangqian_city;
    /**
     * Index 0 is ShopCarXhFragment, 1 is ShopCarGrFragment and 2 is ShopCarYsFragment, matching
     * the tab titles. The casts in onResume, setUserVisibleHint, the page listener and
     * onViewClicked all depend on this order.
     */
    ArrayList<Fragment> mFragments = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_shop_car_main, null);
        // Binding must happen before initView, which uses viewPager, tabLayout and tvGuanli.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three pages are refreshed here, whichever tab is showing.
        initCity();
        ((ShopCarXhFragment) mFragments.get(0)).refreshDataResume();
        ((ShopCarGrFragment) mFragments.get(1)).refreshDataResume();
        ((ShopCarYsFragment) mFragments.get(2)).refreshDataResume();
    }

    private void initCity() {
        // A missing id defaults to "1" and so shows the same label as city 1. Ids "1" and "2" each
        // have their own label, and any other id falls through to the third.
        String city_id = (String) SP.get(mContext, "city_id", "1");
        if ("1".equals(city_id)) {
            dangqian_city.setText("当前城市：上海");
        } else if ("2".equals(city_id)) {
            dangqian_city.setText("当前城市：昆明");
        } else {
            dangqian_city.setText("当前城市：广州");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Shown before its view exists, it leaves the refresh to onCreateView and onResume.
        if (isVisibleToUser && dangqian_city != null) {
            initCity();
            ((ShopCarXhFragment) mFragments.get(0)).refreshData();
            ((ShopCarGrFragment) mFragments.get(1)).refreshData();
            ((ShopCarYsFragment) mFragments.get(2)).refreshData();
        }
    }

    private void initView() {
        String[] titles = {"现货", "花城套餐", "预售"};
        // A recreated view keeps the three tabs: the child fragment manager still holds them.
        if (mFragments.isEmpty()) {
            mFragments.add(new ShopCarXhFragment());
            mFragments.add(new ShopCarGrFragment());
            mFragments.add(new ShopCarYsFragment());
        }
        // With three pages, no page is ever more than two away from the current one, so a limit of
        // 3 keeps every child alive while the user swipes.
        viewPager.setOffscreenPageLimit(3);
        // The child fragment manager makes the pages belong to this fragment, which is what lets
        // them survive a recreated view along with mFragments.
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mFragments, titles));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keep the manage button label in sync with the selected tab's action mode
            @Override
            public void onPageSelected(int position) {
                // Only the exact checkout text counts as normal mode. Any other text, even an
                // unexpected one, sets the page to the delete text and the button to done. In the
                // checkout case the same text is written back, which leaves the page unchanged.
                // Any position other than 0 or 1 is treated as the third page.
                if (position == 0) {
                    if (((ShopCarXhFragment) mFragments.get(position)).getTvActionText().equals("立即结算")) {
                        tvGuanli.setText("管理");
                        ((ShopCarXhFragment) mFragments.get(position)).setTvActionText("立即结算");
                    } else {
                        tvGuanli.setText("完成");
                        ((ShopCarXhFragment) mFragments.get(position)).setTvActionText("删除选中");
                    }
                } else if (position == 1) {
                    if (((ShopCarGrFragment) mFragments.get(position)).getTvActionText().equals("立即结算")) {
                        tvGuanli.setText("管理");
                        ((ShopCarGrFragment) mFragments.get(position)).setTvActionText("立即结算");
                    } else {
                        tvGuanli.setText("完成");
                        ((ShopCarGrFragment) mFragments.get(position)).setTvActionText("删除选中");
                    }
                } else {
                    if (((ShopCarYsFragment) mFragments.get(position)).getTvActionText().equals("立即结算")) {
                        tvGuanli.setText("管理");
                        ((ShopCarYsFragment) mFragments.get(position)).setTvActionText("立即结算");
                    } else {
                        tvGuanli.setText("完成");
                        ((ShopCarYsFragment) mFragments.get(position)).setTvActionText("删除选中");
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls dangqian_city, which setUserVisibleHint checks before touching any view.
        unbinder.unbind();
    }

    /**
     * If the label matches neither the manage nor the done text, nothing happens. Otherwise the
     * label flips and only the page on screen gets the new action text. For example, with page 1
     * showing and the label on manage, the label becomes done and ShopCarGrFragment gets the
     * delete text, while the other pages keep their mode until onPageSelected re-reads it.
     */
    @OnClick(R.id.tv_guanli)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_guanli:
                if (tvGuanli.getText().equals("管理")) {
                    tvGuanli.setText("完成");
                    if (viewPager.getCurrentItem() == 0) {
                        ((ShopCarXhFragment) mFragments.get(0)).setTvActionText("删除选中");
                    } else if (viewPager.getCurrentItem() == 1) {
                        ((ShopCarGrFragment) mFragments.get(1)).setTvActionText("删除选中");
                    } else {
                        ((ShopCarYsFragment) mFragments.get(2)).setTvActionText("删除选中");
                    }
                } else if (tvGuanli.getText().equals("完成")) {
                    tvGuanli.setText("管理");
                    if (viewPager.getCurrentItem() == 0) {
                        ((ShopCarXhFragment) mFragments.get(0)).setTvActionText("立即结算");
                    } else if (viewPager.getCurrentItem() == 1) {
                        ((ShopCarGrFragment) mFragments.get(1)).setTvActionText("立即结算");
                    } else {
                        ((ShopCarYsFragment) mFragments.get(2)).setTvActionText("立即结算");
                    }
                }
                break;
        }
    }
}
