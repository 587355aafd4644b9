/*
 * Holds the WeChat app id used to create and register the API client.
 */
package cn.drabevo.songyuhuahui.wxapi;

public class WxApp {
    //微信开放平台申请到的app_id
     public static final String APP_ID = "YOUR_WECHAT_APP_ID";

}
