// Stand-in for the QQ open SDK's IUiListener, which no registry serves: how a QQ login or share ends.
package com.tencent.tauth;

public interface IUiListener {
    /** The QQ answer: for a login, a JSONObject with the user's openid. */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
