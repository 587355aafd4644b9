/*
 * Base screen for simple lists. onCreate sets up the layout and back navigation, then calls the
 * subclass's load, which sets the title and fetches data. Results are appended as rows into one
 * LinearLayout through addGoods and addText, and showEmpty toggles the empty view from the fetched
 * list.
 */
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
import cn.drabevo.songyuhuahui.beans.FlowerQueryBean;
import cn.drabevo.songyuhuahui.widget.HomeItemLayout;

import java.util.List;

/**
 * The plain list screens that home and goods detail open: a title over the rows of one request,
 * or the empty view.
 */
public abstract class HomeListAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.empty_view)
    TextView emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_act_list);
        // Binding must follow setContentView, because the views are looked up in the content it
        // just set.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setLoading(true);
        // load runs after binding, so subclasses can use tvTitle and the add methods from inside
        // it.
        load();
    }

    /** Sets the title and asks the server for the rows. */
    protected abstract void load();

    /** A goods row; a tap opens the goods detail. */
    protected void addGoods(FlowerQueryBean.ListBean goods) {
        HomeItemLayout item = new HomeItemLayout(mContext);
        item.setImg(goods.getImg_small());
        item.setImgClick(goods.getId());
        item.setTitle(goods.getName());
        // The price gets a yen prefix, so a price of 88 becomes "¥88".
        item.setPrice("¥" + goods.getPrice());
        llList.addView(item);
    }

    protected void addText(String title, String content) {
        // Inflating against llList without attaching gives the row llList's layout params; addView
        // below attaches it.
        View row = LayoutInflater.from(mContext).inflate(R.layout.home_item_text, llList, false);
        ((TextView) row.findViewById(R.id.tv_title)).setText(title);
        ((TextView) row.findViewById(R.id.tv_content)).setText(content);
        llList.addView(row);
    }

    protected void showEmpty(List<?> rows) {
        // A null list throws. An empty list shows the empty view, and any other list hides it;
        // rows already added are left as they are.
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
