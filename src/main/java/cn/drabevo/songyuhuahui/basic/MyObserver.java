/*
 * Base RxJava subscriber for calls that return a BaseResponse. A successful reply has its payload
 * passed to next, while server error codes and transport exceptions become a short message shown
 * through the BaseView. The loading indicator is cleared both on completion and on error.
 * Subclasses implement next and may override onError(String).
 */
package cn.drabevo.songyuhuahui.basic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import cn.drabevo.songyuhuahui.common.App;
import cn.drabevo.songyuhuahui.widget.ResultException;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class MyObserver<T> extends Subscriber<BaseResponse<T>> {
    private BaseView mActionView;

    public MyObserver(BaseView actionView) {
        this.mActionView = actionView;
    }


    @Override
    public void onError(Throwable e) {
        try {
            mActionView.setLoading(false);
            // SocketException and SocketTimeoutException extend IOException, so they must be
            // tested before the IOException branch or they would get its generic message.
            if (e instanceof HttpException) { //   HTTP错误
                onError("网络错误！");
            } else if (e instanceof JsonParseException) { //    解析错误
                onError("json转换格式错误！");
                System.out.println("报错信息-----" + e.getMessage());
            } else if (e instanceof SocketException) { //连接错误
                onError("网络连接出错！");
            } else if (e instanceof SocketTimeoutException) { //连接超时
                onError("连接超时！");
            } else if (e instanceof IOException) { //连接异常
                onError("连接异常");
            } else if (e instanceof ResultException) {
                onError(e.getMessage());
            } else if (isNetworkConnected()) {
                onError("未知错误！");
            } else {
                onError("当前网络不可用");
            }
            Log.wtf("error", e);
        } catch (Exception es) {
            es.printStackTrace();
        }

    }

    /**
     * Returns false when the connectivity service or the active network info is null, so being
     * offline yields the network-unavailable message.
     */
    private boolean isNetworkConnected() {
        Context context = App.getInstance();
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager != null) {
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }


    @Override
    public void onNext(BaseResponse<T> tResponseBody) {
        // Codes 0 and 100 both mean success: biz_code 100 hands biz_result to next, while 500
        // shows biz_msg, or a fixed fallback text when biz_msg is null.
        switch (tResponseBody.getBiz_code()) {
            case 0:
            case 100:
                next(tResponseBody.getBiz_result());
                break;
            default:
                onError(tResponseBody.getBiz_msg() == null ? "发生未知错误" : tResponseBody.getBiz_msg());
                break;
        }
    }

    public abstract void next(T data);

    public void onError(String errorinfo) {
        mActionView.showToast(errorinfo);
    }


    @Override
    public void onCompleted() {
        mActionView.setLoading(false);

    }


}
