/*
 * Drives the Mine tab and the profile, safety and mobile-change screens through their bindings,
 * then checks the outcome by reading the user back from the backend. mineTab opens main tab 2 with
 * its MineFragment. stored() signs in again with the seed password to get the backend's current
 * copy of the user. The last test changes the seed user's mobile, after which that password login
 * returns no user.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.comic.reader.mvvm.view.fragment.MineFragment;
import com.cyraren.comicmanhua.R;
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.comic.core.manager.UserManager;
import app.network.api.UserApiImpl;
import app.ui.binding.EditFormBinding;
import app.ui.binding.EditTextFormBinding;
import app.ui.binding.FrameTextBinding2;
import app.ui.binding.SettingsBinding;
import testing.BackendTestCase;

/** The Mine tab and the account screens against the stand-in. */
public class AccountTest extends BackendTestCase {

    private static SettingsBinding mineTab() {
        return mainTab(2, MineFragment.class).binding;
    }

    /**
     * Clicks the entry, then expects the given activity to have been started.
     */
    private static void assertOpens(View entry, Class<? extends Activity> screen) {
        entry.performClick();
        started(screen);
    }

    /** The seed user as the stand-in now holds it. */
    private static UserInfo stored() {
        // The data is null once the mobile 13800000001 no longer belongs to the user.
        return new UserApiImpl().loginWithPassword("13800000001", "secret1").blockingFirst().getData();
    }

    @Test
    public void theMineTabShowsTheUserLeadsToEachScreenAndSignsOut() throws InterruptedException {
        signIn("13800000001", "secret1");
        SettingsBinding mine = mineTab();
        assertEquals("阅读者阿一", mine.title.getText().toString());
        assertOpens(mine.item1, WelfareActivity.class);
        assertOpens(mine.item2, VipActivityV3.class);
        assertOpens(mine.item3, WalletActivity.class);
        assertOpens(mine.item4, SetUpEditActivity.class);
        assertOpens(mine.item5, SafeActivity.class);
        assertOpens(mine.icon, ServiceChatActivity.class);

        // When a user is signed in, the hint signs out; when none is, it opens the login.
        mine.hint.performClick();
        await(() -> UserManager.userInfo == null);
        // After sign-out, the title falls back to the not-signed-in string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mine_not_signed_in), mine.title.getText().toString());
    }

    @Test
    public void withNoUserSignInOpensTheLogin() {
        assertOpens(mineTab().hint, LoginSmsActivity.class);
    }

    @Test
    public void thePickedSexAndTheEditedNicknameAreSaved() throws InterruptedException {
        signIn("13800000001", "secret1");
        SetUpEditActivity edit = open(SetUpEditActivity.class);
        EditFormBinding form = (EditFormBinding) edit.getBinding();
        // The hint opens the sex picker, and its positive button saves the choice; the backend
        // then holds sex 2.
        form.hintText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        await(() -> stored().getSex() == 2);

        form.nameInput.setText("新名字");
        form.submitText.performClick();
        // Saving the nickname finishes the screen, so the stored name can be checked afterwards.
        await(edit::isFinishing);
        assertEquals("新名字", stored().getUsername());
    }

    @Test
    public void safetyShowsTheMobileAndTheStandInsCodeChangesIt() throws InterruptedException {
        signIn("13800000001", "secret1");
        FrameTextBinding2 safe = (FrameTextBinding2) open(SafeActivity.class).getBinding();
        // The mobile is shown with its middle four digits masked.
        await(() -> safe.text1.getText().toString().equals("138****0001"));

        SafeChangeBindMobileActivity change = open(SafeChangeBindMobileActivity.class);
        EditTextFormBinding form = (EditTextFormBinding) change.getBinding();
        // Submitting with empty fields is refused with one toast and no request.
        form.text2.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        form.editText1.setText("13900000002");
        // text1 asks the backend for a code for the new mobile; text2 then submits it.
        form.text1.performClick();
        await(() -> backend.smsCode("13900000002") != null);
        form.editText2.setText(backend.smsCode("13900000002"));
        form.text2.performClick();
        await(change::isFinishing);
        assertEquals("13900000002", UserManager.userInfo.getMobile());
        // The old mobile no longer signs in once it has been replaced.
        assertNull(new UserApiImpl().loginWithPassword("13800000001", "secret1").blockingFirst().getData());
    }
}
