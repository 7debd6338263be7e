/*
 * Delivers a Bean-wrapped SignIn through two separate callbacks, onSignIn and onSignInResult, or a
 * Throwable.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.SignIn;
import com.melvitix.tools.bean.Bean;

public interface SignInCallback {
    void onSignIn(Bean<SignIn> response);
    void onSignInResult(Bean<SignIn> response);
    void onError(Throwable error);
}
