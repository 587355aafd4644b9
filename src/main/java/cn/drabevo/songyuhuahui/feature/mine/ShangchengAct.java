/*
 * Shows a tutorial screen whose body is one image placed in a TextView through HTML. An img tag is
 * built around the address returned by ApiFactory.url. Html.fromHtml then asks MyImageGetter for
 * the drawable behind that src.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.MyImageGetter;

public class ShangchengAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.text_shiyong)
    TextView text_shiyong;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shangcheng);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("App使用教程");
        // Loading is switched on before the image is requested. The activity itself is passed to
        // MyImageGetter along with the view that will hold the image.
        setLoading(true);
        String url = ApiFactory.url("http://api.shop.example:8080/flower/css/img/d35688a39db84674b2a33771622e04e9.png");
        MyImageGetter myImageGetter = new MyImageGetter(mContext, text_shiyong, this);
        // Html.fromHtml hands the src value to the getter, so the image appears in text_shiyong
        // rather than in the bound webview.
        text_shiyong.setText(Html.fromHtml("<img src=\"" + url + "\" />", myImageGetter, null));
    }
}
