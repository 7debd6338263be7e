// Stand-in for the QQ open SDK's authorisation client, which no registry serves: only what the app
// calls. There is no QQ app here to sign anyone in, so a login ends as a cancel and never succeeds
// by itself.
package core.qq.connect.auth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QqAuthClient {
    public final AuthAgent authAgent = new AuthAgent();

    public static class AuthAgent {
        /**
         * Asks the QQ app for a login, whose result comes back to the activity with request code
         * REQUEST_LOGIN; with no QQ app installed, that result comes back at once as a cancel.
         */
        public int doLogin(Activity activity, String scope, IUiListener listener, boolean qrcode,
                           Fragment fragment, boolean minimal) {
            try {
                activity.startActivityForResult(new Intent("com.tencent.open.LOGIN").putExtra("scope", scope), Tencent.REQUEST_LOGIN);
                return 0;
            } catch (ActivityNotFoundException e) {
                try {
                    Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onResult.setAccessible(true);
                    onResult.invoke(activity, Tencent.REQUEST_LOGIN, Activity.RESULT_CANCELED, null);
                } catch (ReflectiveOperationException inaccessible) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
                return -1;
            }
        }
    }
}
