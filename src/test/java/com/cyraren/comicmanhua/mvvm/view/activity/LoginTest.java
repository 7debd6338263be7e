/*
 * Runs SMS sign-in, posting a comment after signing in, the resend cooldown, and the
 * QQEntryActivity and App.uiListener paths against the test backend. The backend records each code
 * it sends, and smsCode reads it back. verify() is the shared path: type MOBILE, press next, open
 * the verify screen from the started intent, and wait until the backend holds a code. Results are
 * read from finishing activities, toast counts, UserManager.userInfo and the "userInfo"
 * preferences.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyraren.comicmanhua.app.App;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.comic.core.manager.UserManager;
import app.ui.binding.ConstraintEditBinding;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.MainPageBinding;
import testing.BackendTestCase;

/** Signing in by SMS code and by QQ against the stand-in. */
public class LoginTest extends BackendTestCase {
    /**
     * One number serves every test, and the backend's code is looked up by this value.
     */
    private static final String MOBILE = "13900000009";

    /** The sign-in screen with the number typed in, and the verify screen that its next button opens. */
    private LoginSmsVerifyActivity verify(LoginSmsActivity login) throws InterruptedException {
        ConstraintEditBinding form = (ConstraintEditBinding) login.getBinding();
        form.editInput.setText(MOBILE);
        form.textVerify.performClick();
        // The number travels to the verify screen as the "mobile" extra, which is checked before
        // that screen is opened with the intent.
        Intent next = started(LoginSmsVerifyActivity.class);
        assertEquals(MOBILE, next.getStringExtra("mobile"));
        LoginSmsVerifyActivity verify = open(LoginSmsVerifyActivity.class, next);
        // Sending happens off the main thread, so the helper waits for the backend to hold a code;
        // every later smsCode read depends on this wait.
        await(() -> backend.smsCode(MOBILE) != null);
        return verify;
    }

    @Test
    public void aMalformedNumberIsRefusedAndAGoodOneGetsACode() throws InterruptedException {
        LoginSmsActivity login = open(LoginSmsActivity.class);
        ConstraintEditBinding form = (ConstraintEditBinding) login.getBinding();
        // Four digits produce exactly one toast. The same screen then accepts MOBILE through
        // verify(), so a refusal leaves the screen usable.
        form.editInput.setText("1234");
        form.textVerify.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        verify(login);
    }

    @Test
    public void theStandInsCodeSignsTheUserInAndEvent103ClosesTheScreens() throws InterruptedException {
        LoginSmsActivity login = open(LoginSmsActivity.class);
        LoginSmsVerifyActivity verify = verify(login);
        LoginFormBinding form = (LoginFormBinding) verify.getBinding();
        // The first three characters of the code leave the submit button disabled; only the full
        // code enables it.
        form.etPassword.setText(backend.smsCode(MOBILE).substring(0, 3));
        assertFalse(form.tvCreateAccount.isEnabled());
        form.etPassword.setText(backend.smsCode(MOBILE));
        assertTrue(form.tvCreateAccount.isEnabled());

        form.tvCreateAccount.performClick();
        // A successful sign-in closes both the number screen and the verify screen.
        await(() -> login.isFinishing() && verify.isFinishing());
        assertEquals(MOBILE, UserManager.userInfo.getMobile());
        // The saved "userInfo" string is checked only for containing the number, not for its exact
        // form.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).getString("userInfo", "").contains(MOBILE));
    }

    @Test
    public void aNewUserSignsInFromTheCommentsAndPosts() throws InterruptedException {
        // The comic extra is a JSON string with an id and a title; the backend holds two comments
        // for comic 101.
        Intent comments = new Intent(RuntimeEnvironment.getApplication(), ComicCommentListActivity.class)
                .putExtra("comic", "{\"id\":\"101\",\"title\":\"星河旅人\"}");
        MainPageBinding page = (MainPageBinding) open(ComicCommentListActivity.class, comments).getBinding();
        await(() -> count(page.recyclerView) == 2);
        // Pressing send while signed out starts the sign-in screen instead of posting, and that
        // started intent is used to open it.
        page.text5.performClick();
        LoginSmsActivity login = open(LoginSmsActivity.class, started(LoginSmsActivity.class));
        LoginFormBinding form = (LoginFormBinding) verify(login).getBinding();
        form.etPassword.setText(backend.smsCode(MOBILE));
        form.tvCreateAccount.performClick();
        await(login::isFinishing);

        // Once signed in, the same send button posts, and the list grows from 2 rows to 3.
        page.editText.setText("新用户的第一条评论");
        page.text5.performClick();
        await(() -> count(page.recyclerView) == 3);
    }

    @Test
    public void aWrongCodeShowsTheMessageAndKeepsTheUserSignedOut() throws InterruptedException {
        LoginFormBinding form = (LoginFormBinding) verify(open(LoginSmsActivity.class)).getBinding();
        form.etPassword.setText("wrong1");
        form.tvCreateAccount.performClick();
        await(() -> ShadowToast.shownToastCount() == 2);
        assertNull(UserManager.userInfo);
    }

    @Test
    public void reopenedWithin60SecondsItSendsNoNewCode() throws InterruptedException {
        LoginSmsActivity login = open(LoginSmsActivity.class);
        verify(login);
        // The first code is kept so it can be compared after the screen is opened a second time.
        String code = backend.smsCode(MOBILE);
        LoginSmsVerifyActivity again = verify(login);
        assertFalse(((LoginFormBinding) again.getBinding()).tvForgetPassword.isEnabled());
        // The pause gives any resend request time to reach the backend; an unchanged code then
        // shows that none was sent.
        Thread.sleep(300);
        assertEquals(code, backend.smsCode(MOBILE));
    }

    @Test
    public void withNoQqAppTheQqEntryFinishes() {
        // checkActivities(true) makes starting an activity that nothing resolves throw, as on a
        // device without the app, so the entry screen has no target.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(open(QQEntryActivity.class).isFinishing());
    }

    @Test
    public void aQqSignInClosesTheLoginScreen() throws Exception {
        open(MainActivity.class);
        LoginSmsActivity login = open(LoginSmsActivity.class);
        // Feeds App.uiListener a result carrying an openid directly. MainActivity is opened first
        // so that it and the sign-in screen both exist when the listener fires.
        App.uiListener.onComplete(new JSONObject().put("openid", "qq-open-9"));
        await(login::isFinishing);
        assertNotNull(UserManager.userInfo);
    }
}
