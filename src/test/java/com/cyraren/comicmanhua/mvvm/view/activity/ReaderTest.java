/*
 * Opens ComicReadActivityV2 on chapters the test backend serves. It checks the page list and
 * title, next and previous navigation with its cache, the lock dialog for signed-in and signed-out
 * users, the brightness preference, history rows and the error toast. read() builds the intent
 * with the comicId, chapterId and title extras that the reader takes. title() reads the shown
 * chapter title, which is how the navigation test tells which chapter is loaded. History checks
 * call App.init first so the DAO session exists.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.SharedPreferences;

import com.cyraren.comicmanhua.R;
import com.cyraren.comicmanhua.app.App;
import com.cyraren.comicmanhua.mvvm.model.bean.dto.DtoComicHistory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.binding.ComicReaderBinding;
import lib.comic.app.data.db.DaoHolder;
import testing.BackendTestCase;

/** The reader against the stand-in: pages, neighbours and their cache, the VIP lock, brightness, history and errors. */
public class ReaderTest extends BackendTestCase {

    private static ComicReadActivityV2 read(String comicId, String chapterId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicReadActivityV2.class)
                .putExtra("comicId", comicId).putExtra("chapterId", chapterId).putExtra("title", "星河旅人");
        return open(ComicReadActivityV2.class, intent);
    }

    private static String title(ComicReadActivityV2 reader) {
        return ((ComicReaderBinding) reader.getBinding()).titleText.getText().toString();
    }

    @Test
    public void aChapterShowsItsPagesAndWritesTheHistoryRow() throws InterruptedException {
        // The launcher opens the database once the user has agreed to the terms.
        App.init(RuntimeEnvironment.getApplication());
        ComicReaderBinding binding = (ComicReaderBinding) read("101", "1011").getBinding();
        // Chapter 1011 has three pages on the backend.
        await(() -> count(binding.readerRecycler) == 3);
        assertEquals("第1话 启程", binding.titleText.getText().toString());

        // Exactly one history row is expected, and it is keyed to chapter 1011.
        List<DtoComicHistory> history = DaoHolder.daoSession.getDtoComicHistoryDao().loadAll();
        assertEquals(1, history.size());
        assertEquals("1011", history.get(0).getChapterId());
    }

    @Test
    public void nextThenPreviousLoadTheNeighboursAndARepeatComesFromTheCache() throws InterruptedException {
        ComicReadActivityV2 reader = read("101", "1011");
        ComicReaderBinding binding = (ComicReaderBinding) reader.getBinding();
        await(() -> title(reader).equals("第1话 启程"));
        // Next loads chapter two and previous returns to chapter one; each wait polls the title.
        binding.nextButton.performClick();
        await(() -> title(reader).equals("第2话 星门"));
        binding.prevButton.performClick();
        await(() -> title(reader).equals("第1话 启程"));

        // With the backend stopped, going to chapter two again can only succeed if its data comes
        // from the reader's cache.
        backend.stop();
        binding.nextButton.performClick();
        await(() -> title(reader).equals("第2话 星门"));
    }

    @Test
    public void aLockedChapterLeadsAUserWhoIsNotVipToTheVipPageOrAnAdUnlock() throws InterruptedException {
        // The user is signed in but not VIP, and chapter 1013 is locked, so the reader shows no
        // pages and a dialog instead.
        signIn("13800000001", "secret1");
        ComicReadActivityV2 reader = read("101", "1013");
        // A non-null comicReadController shows the chapter's answer arrived; the empty list then
        // shows no pages were drawn.
        await(() -> reader.comicReadController != null);
        assertEquals(0, count(((ComicReaderBinding) reader.getBinding()).readerRecycler));

        // The positive button starts VipActivityV3 with the comic's id.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        Intent vip = started(VipActivityV3.class);
        assertEquals("101", vip.getStringExtra("comicId"));

        // An ad unlock that the stand-in grants opens the chapter.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonNegative).performClick();
        // The unlocked chapter has four pages.
        await(() -> count(((ComicReaderBinding) reader.getBinding()).readerRecycler) == 4);
    }

    @Test
    public void signedOutTheLockPanelsVipButtonOpensTheLogin() throws InterruptedException {
        ComicReadActivityV2 reader = read("101", "1013");
        await(() -> reader.comicReadController != null);
        // Signed out, the same positive button starts the sign-in screen instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        started(LoginSmsActivity.class);
    }

    @Test
    public void theBrightnessToggleWritesItsPreference() throws InterruptedException {
        ComicReaderBinding binding = (ComicReaderBinding) read("101", "1011").getBinding();
        // One tap of the settings button switches the mode, so the stored brightnessMode goes from
        // the default 0 to 1.
        binding.settingsButton.performClick();
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("brightnessMode", 0);
        assertEquals(1, preferences.getInt("brightnessMode", 0));
    }

    @Test
    public void withTheServerDownTheReaderShowsTheError() throws InterruptedException {
        // The backend is stopped before opening, so the very first request fails and yields one
        // toast and no pages.
        backend.stop();
        ComicReaderBinding binding = (ComicReaderBinding) read("102", "1021").getBinding();
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(0, count(binding.readerRecycler));
    }
}
