/*
 * Starts a WeChat payment from a signed JSON string passed in the "to_empty" extra. The JSON is
 * parsed with Gson into WeiXinPay, copied field by field into a PayReq and sent through the WeChat
 * OpenSDK client. A later intent carrying a "code" extra is returned to the caller as RESULT_OK
 * and closes the activity.
 */
package cn.drabevo.songyuhuahui.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import cn.drabevo.songyuhuahui.utils.MyUtils;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AppCompatActivity {

@Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String sign = getIntent().getStringExtra("to_empty");
    wxPay(this,sign );
}

    IWXAPI wxapi;
    /**
     * The client is created and registered only once per activity instance. If WeChat is not
     * installed, only a toast is shown. JSON that fails to parse is caught and logged, and no
     * request is sent.
     */
    public void wxPay(Context context, String SignInfo) {
        // the signed payment request is not written to the log
        Log.e("json","json length="+(SignInfo == null ? 0 : SignInfo.length()));
        if(wxapi == null){
            wxapi = WXAPIFactory.createWXAPI(context, WxApp.APP_ID,true);
            wxapi.registerApp(WxApp.APP_ID);
        }
        if(!wxapi.isWXAppInstalled()){
            MyUtils.toast(this,"微信支付需安装应用，您可以选择其他方式");
        }else{
            Gson gson = new Gson();
            try{
                WeiXinPay wxp = gson.fromJson(SignInfo, WeiXinPay.class);
                PayReq payReq =new PayReq();
                payReq.appId = wxp.getAppid();
                payReq.partnerId = wxp.getPartnerid();
                payReq.prepayId = wxp.getPrepayid();
                payReq.nonceStr = wxp.getNoncestr();
                payReq.timeStamp = wxp.getTimestamp();
                payReq.sign = wxp.getSign();
                payReq.packageValue = wxp.getPackageX();
                wxapi.sendReq(payReq);
            }catch (Exception e){
                Log.wtf("pay", e);
            }
        }
    }

/**
 * Intents without a "code" extra are ignored, and the activity stays open.
 */
@Override protected void onNewIntent(Intent intent) {
    if (intent.hasExtra("code")) {
        setResult(RESULT_OK, intent);
        finish();
    }
}
}
