package cn.drabevo.songyuhuahui.feature.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.FlowerQuery;
import cn.drabevo.songyuhuahui.beans.FlowerQueryBean;
import cn.drabevo.songyuhuahui.beans.Flowercount;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.widget.HomeItemLayout;

import rx.android.schedulers.AndroidSchedulers;

/**
 * One entry of the flower index (extra "info"): its stem count and meaning, then the flowers to
 * order from flowerQuery; a flower row opens the goods detail.
 */
public class ZhishuDetailAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_list)
    LinearLayout llList;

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
        Flowercount.ListBean info = (Flowercount.ListBean) getIntent().getSerializableExtra("info");
        tvTitle.setText("支数花语");
        View header = LayoutInflater.from(this).inflate(R.layout.home_item_text, llList, false);
        ((TextView) header.findViewById(R.id.tv_title)).setText(info.getTitle());
        ((TextView) header.findViewById(R.id.tv_content)).setText(info.getContent());
        llList.addView(header);
        setLoading(true);
        addSub().add(ApiFactory.create().flowerQuery(20, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<FlowerQuery>(this) {
                    @Override
                    public void next(FlowerQuery bean) {
                        for (FlowerQueryBean.ListBean goods : bean.getList()) {
                            HomeItemLayout item = new HomeItemLayout(mContext);
                            item.setImg(goods.getImg_small());
                            item.setImgClick(goods.getId());
                            item.setTitle(goods.getName());
                            item.setPrice("¥" + goods.getPrice());
                            llList.addView(item);
                        }
                    }
                }));
    }
}
