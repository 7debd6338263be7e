/*
 * Checks MainActivity's bottom tabs, the update dialog driven by the backend's config, the popup
 * ad, sign-out through EventBus, the task timer's shutdown and the back-key confirmation. start()
 * opens the activity and waits until both the update dialog and the ad dialog are showing, so
 * every test built on it begins with both on screen. The two dialogs are told apart by content,
 * not by order. The update dialog holds a view with id percent, and the ad dialog's content view
 * has an ImageView as its first child.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyraren.comicmanhua.R;
import com.melvitix.tools.bean.Bean;
import com.cyraren.comicmanhua.mvvm.model.bean.Config;
import com.cyraren.comicmanhua.mvvm.model.bean.Version;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.TimerTask;

import app.comic.category.ui.HomeFragment;
import app.comic.category.ui.ShelfFragment;
import app.comic.core.manager.UserManager;
import app.lib.common.event.EventMessage;
import app.ui.binding.BookshelfBinding;
import org.greenrobot.eventbus.EventBus;
import testing.BackendTestCase;

/** MainActivity against the stand-in: its tabs, the config's update, the popup ad, sign-out and exit. */
public class MainTest extends BackendTestCase {

    /**
     * Returns only once both dialogs show; a config that brought neither an update nor an ad would
     * never satisfy the wait.
     */
    private static MainActivity start() throws InterruptedException {
        MainActivity activity = open(MainActivity.class);
        await(() -> versionDialog() != null && adDialog() != null);
        return activity;
    }

    private static Dialog versionDialog() {
        // Scans every dialog shown so far because the latest one could be either dialog; the first
        // one showing with a percent view is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.percent) != null) return dialog;
        }
        return null;
    }

    private static Dialog adDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // android.R.id.content is the frame that holds the dialog's own view, so its first
            // child is the image when this is the ad dialog.
            ViewGroup content = dialog.findViewById(android.R.id.content);
            if (dialog.isShowing() && content != null && content.getChildAt(0) instanceof ImageView) return dialog;
        }
        return null;
    }

    @Test
    public void tabsSwitchFragments() throws InterruptedException {
        MainActivity activity = start();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl) instanceof HomeFragment);

        ((BookshelfBinding) activity.getBinding()).bottomBar.getItems().get(1).getView().performClick();
        // Idling lets any pending fragment transaction run before the fragment manager is read.
        shadowOf(Looper.getMainLooper()).idle();

        ShelfFragment shelf = null;
        // Tabs hide and show fragments rather than replace them, so the home fragment stays in the
        // manager but hidden.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShelfFragment) shelf = (ShelfFragment) fragment;
            else if (fragment instanceof HomeFragment) assertTrue(fragment.isHidden());
        }
        assertNotNull(shelf);
        assertFalse(shelf.isHidden());
    }

    @Test
    public void updateDialogDownloadsTheApkAndTheAdShows() throws InterruptedException {
        MainActivity activity = start();
        assertNotNull(adDialog());

        // end is the update button. The install intent appears only after the download completes,
        // so the test waits for it.
        versionDialog().findViewById(R.id.end).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is saved in the app's external downloads folder under a versioned name; 4096 is
        // the size of the file the backend serves.
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "qhmh-6.8.0.apk");
        assertEquals(4096, apk.length());
    }

    @Test
    public void aFailedUpdateDownloadBringsTheButtonsBack() throws InterruptedException {
        start();
        Dialog dialog = versionDialog();
        // Stopping the backend before the click makes the download fail.
        backend.stop();
        dialog.findViewById(R.id.end).performClick();
        await(() -> dialog.findViewById(R.id.end).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.start).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.percent).getVisibility());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void leavingTheMainScreenCancelsItsTaskTimer() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the full teardown. A cancelled java.util.Timer throws IllegalStateException on
        // schedule, which is how the test detects the cancel.
        controller.pause().stop().destroy();
        assertThrows(IllegalStateException.class, () -> controller.get().getTimer().schedule(new TimerTask() {
            @Override public void run() {}
        }, 1));
    }

    @Test
    public void noUpdateForThisVersionOrTypeZero() throws InterruptedException {
        MainActivity activity = start();
        versionDialog().dismiss();
        // Each pair is {type, versionCode}: type 1 with code 57, then type 0 with code 99. Each
        // config goes through onConfig and must leave no update dialog showing.
        for (int[] rule : new int[][]{{1, 57}, {0, 99}}) {
            Version version = new Version();
            version.setType(rule[0]);
            version.setVersionCode(rule[1]);
            Config config = new Config();
            config.setVersion(version);
            Bean<Config> bean = new Bean<>();
            // The bean is built by hand with code 200 and passed straight to onConfig, so no
            // request is made.
            bean.setCode(200);
            bean.setData(config);
            activity.onConfig(bean);
            assertNull(versionDialog());
        }
    }

    @Test
    public void signOutClearsTheUser() throws InterruptedException {
        // The user is saved before start(), so MainActivity comes up signed in.
        UserManager.INSTANCE.saveUser(RuntimeEnvironment.getApplication(), signIn("13800000001", "secret1"));
        MainActivity activity = start();
        assertNotNull(UserManager.userInfo);

        // Event 402 triggers sign-out. The asserts follow with no wait, so the handling is
        // expected to finish within post.
        EventBus.getDefault().post(new EventMessage<>(402, null));

        assertNull(UserManager.userInfo);
        // The token is reset to an empty string, not to null.
        assertEquals("", UserManager.accessToken);
        Context context = RuntimeEnvironment.getApplication();
        // Sign-out empties the whole "userInfo" preferences file, yet the main screen stays open.
        assertTrue(context.getSharedPreferences("userInfo", 0).getAll().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeFinishing() throws InterruptedException {
        MainActivity activity = start();
        // A back press opens a confirm dialog instead of finishing, and the dialog's positive
        // button then finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());

        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.buttonPositive).performClick();
        assertTrue(activity.isFinishing());
    }
}
