// Stand-in for the QQ SDK's Tencent (com.tencent.tauth): QQ cannot be reached here, so every
// share is refused: nothing is shared and the caller's listener gets onError saying QQ isn't there.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    private static final int QQ_NOT_INSTALLED = -1;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(QQ_NOT_INSTALLED, "未安装QQ"));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(QQ_NOT_INSTALLED, "未安装QQ"));
    }
}
