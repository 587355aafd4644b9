package cn.drabevo.songyuhuahui.feature.news;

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
import cn.drabevo.songyuhuahui.beans.HelpBean;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Questions and answers (客服 from home and goods detail), one question per row.
 */
public class ProblemAct extends BaseActivity {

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
        tvTitle.setText("常见问题");
        setLoading(true);
        addSub().add(ApiFactory.create().help()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<HelpBean>(this) {
                    @Override
                    public void next(HelpBean bean) {
                        for (HelpBean.ListBean help : bean.getList()) {
                            View row = LayoutInflater.from(mContext).inflate(R.layout.home_item_text, llList, false);
                            ((TextView) row.findViewById(R.id.tv_title)).setText(help.getTitle());
                            ((TextView) row.findViewById(R.id.tv_content)).setText(help.getContent());
                            llList.addView(row);
                        }
                        emptyView.setVisibility(bean.getList().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }
}
