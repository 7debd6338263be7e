/*
 * Drives LauncherActivity under Robolectric to check the consent dialog on first run, its agree
 * and disagree buttons, the skip on later runs, the agreement link, and the history trim when App
 * starts. The first-run decision rests on the long stored under "first start-up" in the
 * SharedPreferences file of the same name. Zero means no consent yet, so a test that wants the
 * later-run path writes 1 before launching. Every launch goes through launch(), so each test
 * starts the same way.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.cyraren.comicmanhua.R;
import com.cyraren.comicmanhua.app.App;
import com.cyraren.comicmanhua.mvvm.model.bean.dto.DtoComicHistory;
import com.cyraren.comicmanhua.mvvm.model.bean.dto.DtoComicHistoryDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import lib.comic.app.data.db.DaoHolder;
import testing.BackendTestCase;

/** The start as a device makes it: App, then the launcher's privacy step, then the splash. */
public class LaunchTest extends BackendTestCase {

    /**
     * Sets up the activity fully, fakes window focus, then idles the main looper so work posted
     * during start-up runs. The tests read the consent dialog only after these steps.
     */
    private static LauncherActivity launch() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        controller.get().onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so a second call yields
     * the intent after it, or null.
     */
    private static Intent next(LauncherActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAsksConsentThenStartsTheSplash() {
        LauncherActivity activity = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertTrue(((TextView) privacy.findViewById(R.id.tvTitle)).getText().toString().startsWith("欢迎使用"));

        privacy.findViewById(R.id.tvAgree).performClick();

        assertEquals(SplashRotationActivity.class.getName(), next(activity).getComponent().getClassName());
        Context context = RuntimeEnvironment.getApplication();
        // Zero is the default passed to getLong, so a nonzero value shows that the agree click
        // wrote the key.
        assertNotEquals(0, context.getSharedPreferences("first start-up", 0).getLong("first start-up", 0));
        assertNotNull(DaoHolder.daoSession);
    }

    @Test
    public void disagreeShowsTheExitDialog() {
        launch();
        // Before this click the latest dialog is the consent dialog; after it, getLatestDialog
        // returns the exit dialog, whose button reuses the tvAgree id.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDisagree).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("退出应用", ((TextView) exit.findViewById(R.id.tvAgree)).getText().toString());
    }

    @Test
    public void laterLaunchGoesStraightToTheSplash() {
        // commit() writes synchronously, so the stamp is in place before the launcher reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("first start-up", 0).edit()
                .putLong("first start-up", 1L).commit();
        LauncherActivity activity = launch();
        assertEquals(SplashRotationActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementLinkOpensTheBackendsPageBeforeAnyConfig() {
        LauncherActivity activity = launch();
        TextView body = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        // Collects every ClickableSpan across the whole body text; the test relies on the
        // agreement link being the first.
        ClickableSpan[] links = ((Spanned) body.getText()).getSpans(0, body.getText().length(), ClickableSpan.class);
        links[0].onClick(body);

        Intent web = next(activity);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
        // The expected URL is the test backend's base URL plus the page path, so the link follows
        // whatever server the tests configure.
        assertEquals(backend.baseUrl() + "page/userAgreement", web.getStringExtra("url"));
    }

    @Test
    public void historyIsTrimmedToTheNewest200RowsInANewProcess() {
        App app = (App) RuntimeEnvironment.getApplication();
        // init opens the DAO session so rows can be seeded, and deleteAll empties the table so the
        // count starts from exactly 230.
        App.init(app);
        DtoComicHistoryDao dao = DaoHolder.daoSession.getDtoComicHistoryDao();
        dao.deleteAll();
        for (int i = 0; i < 230; i++) {
            // UpdateTime runs from 1000 to 1229, so the 30 oldest rows have times 1000 to 1029.
            dao.insert(new DtoComicHistory(null, "", "w" + i, "c", "t", "ct", null, 1000L + i));
        }
        // A new process after consent: no session until App starts.
        app.getSharedPreferences("first start-up", 0).edit().putLong("first start-up", 1L).commit();
        // With the static session cleared, only onCreate and the launcher's setup can open the
        // database again; the dao fetched above is still used for the checks.
        DaoHolder.daoSession = null;
        app.onCreate();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // 230 rows minus the 30 oldest leaves 200, and no row below 1030 shows it was exactly
        // those oldest rows that went.
        assertEquals(200, dao.count());
        assertEquals(0, dao.queryBuilder().where(DtoComicHistoryDao.Properties.UpdateTime.lt(1030L)).count());
    }
}
