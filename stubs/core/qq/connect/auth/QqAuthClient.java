// Stand-in for the QQ open SDK's authorisation client, which no registry serves: only what the app
// calls. There is no QQ app here, so a login ends as a cancel and never succeeds by itself.
package core.qq.connect.auth;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.tencent.tauth.IUiListener;

public class QqAuthClient {
    public final AuthAgent authAgent = new AuthAgent();

    public static class AuthAgent {
        /** Starts a QQ login for the scope; with no QQ app to answer, the listener hears a cancel. */
        public int doLogin(Activity activity, String scope, IUiListener listener, boolean qrcode,
                           Fragment fragment, boolean minimal) {
            if (listener != null) {
                listener.onCancel();
            }
            return -1;
        }
    }
}
