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
import cn.drabevo.songyuhuahui.beans.YonghuZhinanList;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 新手入门: the user guide, one titled entry per row.
 */
public class NewEntryAct extends BaseActivity {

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
        tvTitle.setText("新手入门");
        setLoading(true);
        addSub().add(ApiFactory.create().yonghuzhinan()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<YonghuZhinanList>(this) {
                    @Override
                    public void next(YonghuZhinanList bean) {
                        for (YonghuZhinanList.ListBean guide : bean.getList()) {
                            View row = LayoutInflater.from(mContext).inflate(R.layout.home_item_text, llList, false);
                            ((TextView) row.findViewById(R.id.tv_title)).setText(guide.getTitle());
                            ((TextView) row.findViewById(R.id.tv_content)).setText(guide.getContent());
                            llList.addView(row);
                        }
                        emptyView.setVisibility(bean.getList().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }
}
