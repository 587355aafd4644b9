/*
 * Shows an invitation-sharing screen. On creation it fetches the user's ScoreCoupon using
 * SP.getId, shows its code, and keeps its title and share link in fields. The share button opens a
 * SharePopwindow with four targets, two through WXUtil and two through TencentUtil. Each target
 * first checks that its client is installed, then sends the stored link and title.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.ScoreCoupon;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.MyUtils;
import cn.drabevo.songyuhuahui.utils.TencentUtil;
import cn.drabevo.songyuhuahui.utils.WXUtil;
import cn.drabevo.songyuhuahui.widget.SharePopwindow;

import rx.android.schedulers.AndroidSchedulers;

public class ShareAct extends BaseActivity {
    @BindView(R.id.ll_boby)
    ScrollView llBoby;
    @BindView(R.id.tv_code)
    TextView tvCode;
    private SharePopwindow sharePopwindow;
    /**
     * Both start empty and are set only when the coupon request succeeds, so sharing before then
     * sends empty strings.
     */
    private String title = "";
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBar
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.black)
                .statusBarColor("#FC7B91")
                .init();
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        // Results are observed on the main thread because next() writes to tvCode, and the
        // subscription is added to addSub().
        addSub().add(ApiFactory.create().scoreCoupon(SP.getId(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<ScoreCoupon>(this) {
            @Override
            public void next(ScoreCoupon scoreCoupon) {
                // Concatenating with "" lets setText take the code whatever type getCode returns.
                tvCode.setText("" + scoreCoupon.getCode());
                title = scoreCoupon.getTitle();
                url = scoreCoupon.getaW9zc2hxhcmU();
            }
        }));
    }

    public void back(View view) {
        finish();
    }

    public void share(View view) {
        // A new popup is built on every tap. The listener reads url and title when a button is
        // clicked, so it uses the values current at that moment.
        sharePopwindow = new SharePopwindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        sharePopwindow.dismiss();
                        break;
                    // 微信
                    case R.id.iv_wechat_1:
                        // When the client is missing, only a toast is shown and the popup stays
                        // open.
                        if (!WXUtil.isWeixinAvilible(ShareAct.this)) {
                            MyUtils.toast(ShareAct.this, "请安装微信客户端！");
                            return;
                        }
                        // The two WXUtil cases leave the popup open after sharing, while the two
                        // TencentUtil cases below dismiss it.
                        WXUtil.WXShareToTimeline(url, ShareAct.this,"示例商城",title);

                        break;
                    case R.id.iv_wechat_2:
                        if (!WXUtil.isWeixinAvilible(ShareAct.this)) {
                            MyUtils.toast(ShareAct.this, "请安装微信客户端！");
                            return;
                        }
                        WXUtil.WXShareToFriend(url,ShareAct.this,"示例商城",title);
                        break;

                    // QQ好友
                    case R.id.iv_qq_1:
                        if (!TencentUtil.isQQClientAvailable(ShareAct.this)) {
                            showToast("请安装QQ客户端！");
                            return;
                        }
                        // The popup is dismissed only after the client check passes and the share
                        // call is made.
                        TencentUtil.QQShareToFriend(url,ShareAct.this,"示例商城",title);
                        sharePopwindow.dismiss();
                        break;
                    // 空间
                    case R.id.iv_qq_2:
                        if (!TencentUtil.isQQClientAvailable(ShareAct.this)) {
                            showToast("请安装QQ客户端！");
                            return;
                        }
                        TencentUtil.QQShareToQzone(url,ShareAct.this,"示例商城",title);
                        sharePopwindow.dismiss();
                        break;
                }
            }
        });
        // 显示窗口
        sharePopwindow.showAtLocation(llBoby, Gravity.BOTTOM | Gravity.CENTER, 0, 0);
    }
}
