package cn.drabevo.songyuhuahui.feature.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.GoodsFreshQueryList;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.widget.HomeItemLayout;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 每日上新: the new goods of the city and edition; a row opens the goods detail.
 */
public class EveryNewAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.empty_view)
    TextView emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_act_list);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("每日上新");
        setLoading(true);
        addSub().add(ApiFactory.create().goodsFreshQuery(String.valueOf(SP.get(this, "client", "")), String.valueOf(SP.get(this, "city_id", "1")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<GoodsFreshQueryList>(this) {
                    @Override
                    public void next(GoodsFreshQueryList bean) {
                        for (GoodsFreshQueryList.ListBean goods : bean.getList()) {
                            HomeItemLayout item = new HomeItemLayout(mContext);
                            item.setImg(goods.getImg_small());
                            item.setImgClick(goods.getId());
                            item.setTitle(goods.getName());
                            item.setPrice("¥" + goods.getPrice());
                            llList.addView(item);
                        }
                        emptyView.setVisibility(bean.getList().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }
}
