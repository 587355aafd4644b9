// Part of the QQ SDK stand-in (com.tencent.tauth): the caller's listener for a QQ request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
