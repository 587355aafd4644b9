/*
 * WeChat helpers: a check that the WeChat package is installed, and sharing a web page link with a
 * title and description to Moments or to a chat. Both share entry points go through share, which
 * registers with WxApp.APP_ID, builds a SendMessageToWX request with the chosen scene, and shows a
 * toast when the SDK refuses to send it.
 */
package cn.drabevo.songyuhuahui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import cn.drabevo.songyuhuahui.wxapi.WxApp;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXUtil {
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for WeChat's package name.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if (info.packageName.equals("com.tencent.mm")) {
                return true;
            }
        }
        return false;
    }

    /** 分享到朋友圈 */
    public static void WXShareToTimeline(String url, Activity activity, String title, String description) {
        share(url, activity, title, description, SendMessageToWX.Req.WXSceneTimeline);
    }

    /** 分享给好友 */
    public static void WXShareToFriend(String url, Activity activity, String title, String description) {
        share(url, activity, title, description, SendMessageToWX.Req.WXSceneSession);
    }

    private static void share(String url, Activity activity, String title, String description, int scene) {
        // A new API object is created for each share; registerApp runs before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WxApp.APP_ID, true);
        api.registerApp(WxApp.APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the current time in milliseconds, so requests made in different
        // milliseconds carry different ids.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        // A true result means the request was handed to WeChat, not that the user completed the
        // share.
        if (!api.sendReq(req)) {
            MyUtils.toast(activity, "分享失败");
        }
    }
}
