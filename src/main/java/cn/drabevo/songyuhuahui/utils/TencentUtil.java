/*
 * Shares a link to QQ friends or Qzone through the Tencent SDK and checks whether the QQ client is
 * installed. Each share call creates a Tencent instance and fills a Bundle with title, summary,
 * target URL and a fixed image. It then shows a waiting toast and starts the share with a
 * TencentListener, which toasts the outcome. The Tencent instance is returned to the caller;
 * nothing is kept in static state.
 */
package cn.drabevo.songyuhuahui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

public class    TencentUtil {
    private static final String TAG = "TencentUtil";
    private static final String APP_ID = "YOUR_QQ_APP_ID";

    /**
     * QQ 分享的方式到全好友
     */
    public static Tencent QQShareToFriend(String weburl, Activity context, String title, String describe) {
        Log.e(TAG, "qq分享: " + weburl);
        // Built from the application context, while the Activity itself is passed to shareToQQ to
        // launch the share.
        Tencent mTencent = Tencent.createInstance(APP_ID, context.getApplicationContext());
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", describe);
        params.putString("targetUrl", weburl);
        params.putString("imageUrl", "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif");
        MyUtils.toast(context,"正在唤醒QQ，请稍后");
        // The listener gets the Activity as its context, so its toasts appear on that screen.
        mTencent.shareToQQ(context, params, new TencentListener(context));
        return mTencent;
    }

    /**
     * QQ 空间分享
     */
    public static Tencent QQShareToQzone(String linkUrl, Activity context, String title, String describe) {
        // A fixed single image is used for every Qzone share.
        ArrayList<String> imgList=new ArrayList<String>();
        imgList.add("http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif");
        Tencent mTencent = Tencent.createInstance(APP_ID, context.getApplicationContext());
        final Bundle params = new Bundle();
        // 分享类型
        params.putInt("req_type", 1);
        // 标题
        params.putString("title", title);
        // 摘要
        params.putString("summary", describe);
        // 分享的跳转链接
        params.putString("targetUrl", linkUrl);
        // 显示的图片
        params.putStringArrayList("imageUrl", imgList);
        MyUtils.toast(context,"正在唤醒QQ，请稍后");
        // Qzone takes the image as a list under the same key, whereas the friend share passes one
        // string.
        mTencent.shareToQzone(context, params, new TencentListener(context));
        return mTencent;
    }

    /**
     * Holds the context only for toasts. Completion, error and cancel each log one line and show
     * one toast. The result object and UiError details are ignored.
     */
    public static class TencentListener implements IUiListener {
        Context context;

        public TencentListener(Context context) {
            this.context = context;
        }

        @Override
        public void onComplete(Object o) {
            Log.e(TAG, "onComplete: ");
            MyUtils.toast(context,"分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            Log.e(TAG, "onError: ");
            MyUtils.toast(context,"分享失败");
        }

        @Override
        public void onCancel() {
            Log.e(TAG, "onCancel: ");
            MyUtils.toast(context,"取消分享");
        }
    }

    /**
     * Scans every installed package for QQ's package name and returns true at the first match. It
     * returns false if the list is null or has no match. Flag 0 requests no extra package details.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }
}
