/*
 * Shows the user's cards in three tabs, one CardBagFragment per tab, built only once the card data
 * has arrived. initEvent requests the data for the saved user id. A non-null response goes to
 * initData, which gives every fragment the same bean and a status number taken from its tab
 * position, then links the ViewPager to the TabLayout.
 */
package cn.drabevo.songyuhuahui.feature.money;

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
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.KaoBaoNewBean;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.money.fragment.CardBagFragment;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

public class CardBagFragmentAct extends BaseActivity {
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
        tvTitle.setText("卡包");
        initEvent();
    }

    private void initEvent() {
        setLoading(true);
        addSub().add(ApiFactory.create().getCardListNew(SP.getId(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<KaoBaoNewBean>(this) {
                    @Override
                    public void next(KaoBaoNewBean bean) {
                        // A null response builds no tabs, so the pager and tab strip stay empty.
                        if (bean != null) {
                            initData(bean);
                        }
                    }
                }));
    }

    private void initData(KaoBaoNewBean bean) {
        // The order of titles sets each tab's position and, through the loop below, its status
        // number.
        String[] titles = {"未开通", "已开通", "已过期"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            CardBagFragment frag = new CardBagFragment();
            Bundle bundle = new Bundle();
            // Status is position plus one, so the first tab gets 1, the second 2 and the third 3.
            bundle.putInt("status", i + 1);
            // Every fragment receives the whole bean, not a filtered part; putSerializable
            // requires the bean to be Serializable.
            bundle.putSerializable("bean", bean);
            frag.setArguments(bundle);
            fragments.add(i, frag);
        }
        vp.setCurrentItem(3);
        vp.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // TabLayout builds its tabs from the pager's adapter, so this call has to come after
        // setAdapter.
        tab.setupWithViewPager(vp);
    }


}
