/*
 * Shows a screen for viewing a review. It inflates the layout, binds the name, type, time, rating
 * and price views, adds a back arrow and sets the title. None of the bound fields is filled in
 * this class, so those views show only what the layout itself defines.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.widget.RatingBar;

public class SeeAppraiseAct extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rvice_start)
    RatingBar rviceStart;
    @BindView(R.id.tv_good_much)
    TextView tvGoodMuch;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_price_vip)
    TextView tvPriceVip;
    @BindView(R.id.tv_price_original)
    TextView tvPriceOriginal;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_see_appraise);
        // Binding must follow setContentView, so toolbar and tvTitle are usable in the lines
        // below.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow acts the same as the system back key.
                onBackPressed();
            }
        });
        tvTitle.setText("查看评价");
    }
}
