// Stand-in for the QQ open SDK's Tencent entry point, which no registry serves: only the members
// that the app calls. There is no QQ app here to answer a login or a share, so a result handed to
// it always ends as a cancel; a QQ login never succeeds by itself.
package com.tencent.tauth;

import android.content.Intent;

import core.qq.connect.auth.QqAuthClient;

public class Tencent {
    /** Its authorisation client, which starts a login. */
    public final QqAuthClient qqAuth = new QqAuthClient();

    /** The request codes of the QQ login and share screens. */
    public static final int REQUEST_LOGIN = 11101;
    private static final int REQUEST_QQ_SHARE = 10103;
    private static final int REQUEST_QZONE_SHARE = 10104;

    /** Hands the result of a QQ screen to the listener; true when the result was QQ's. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
            return false;
        }
        // Every result ends as a cancel; the real SDK parses data.
        if (listener != null) {
            listener.onCancel();
        }
        return true;
    }
}
