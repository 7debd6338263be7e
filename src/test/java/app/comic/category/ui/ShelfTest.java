/*
 * Opens MainActivity's Shelf tab against the test backend. Signed in, it shows followed comics on
 * the first page; signed out, it opens on history. In edit mode a tap on a row removes it, from
 * the backend or from the local history table. Each test then checks that the edit button is
 * hidden.
 */
package app.comic.category.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.comicmanhua.app.App;
import com.cyraren.comicmanhua.mvvm.model.bean.dto.DtoComicHistory;
import com.cyraren.comicmanhua.mvvm.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.network.api.ShelfRepository;
import lib.comic.app.data.db.DaoHolder;
import testing.BackendTestCase;

/** The Shelf tab in MainActivity against the stand-in: followed comics, reading history and their edits. */
public class ShelfTest extends BackendTestCase {

    private static ShelfFragment shelfTab() {
        // The Shelf tab is index 1 in MainActivity.
        return mainTab(1, ShelfFragment.class);
    }

    /** Edit mode on, a tap on the first row, and the list it leaves. */
    private static void editAndTapFirst(ShelfFragment shelf, RecyclerView list) throws InterruptedException {
        // A click on title turns edit mode on.
        shelf.binding.title.performClick();
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Callers start with one row, so an empty list means the tap removed it.
        await(() -> count(list) == 0);
    }

    @Test
    public void followedComicsShowAndAnEditRemovesOneFromTheStandIn() throws InterruptedException {
        // Signed in, the shelf shows followed comics.
        signIn("13800000001", "secret1");
        ShelfFragment shelf = shelfTab();
        RecyclerView list = shelf.collectionFragment.binding.listView;
        // The row and the edit button load asynchronously.
        await(() -> count(list) == 1 && shelf.binding.title.getVisibility() == View.VISIBLE);
        assertEquals(0, shelf.binding.pager.getCurrentItem());
        assertTrue(shelf.binding.tabs.isShown());

        editAndTapFirst(shelf, list);
        // Asks the backend directly for page 1 of 30 and blocks on the first reply.
        assertTrue(new ShelfRepository().getPageInfo(1, 30).blockingFirst().getData().getList().isEmpty());
        // An empty page hides the edit button.
        assertEquals(View.GONE, shelf.binding.title.getVisibility());
    }

    @Test
    public void signedOutItOpensOnHistoryAndAnEditDeletesARow() throws InterruptedException {
        App.init(RuntimeEnvironment.getApplication());
        // The insert needs DaoHolder.daoSession, which is null until initialised.
        DaoHolder.daoSession.getDtoComicHistoryDao().insert(
                new DtoComicHistory(null, "", "102", "1021", "樱花便利店", "第1话 夜班", null, System.currentTimeMillis()));
        ShelfFragment shelf = shelfTab();
        // Signed out, the pager opens on the history page, index 1.
        assertEquals(1, shelf.binding.pager.getCurrentItem());
        RecyclerView list = shelf.historyFragment.binding.listView;
        await(() -> count(list) == 1);

        editAndTapFirst(shelf, list);
        // The edit deleted the row from the database, not just from the list.
        assertTrue(DaoHolder.daoSession.getDtoComicHistoryDao().loadAll().isEmpty());
        assertFalse(shelf.binding.title.isShown());
    }
}
