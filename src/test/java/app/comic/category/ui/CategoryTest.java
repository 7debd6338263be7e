/*
 * Drives CategoryActivity's CategoryFragment against the backend that BackendTestCase runs, using
 * its open, await, tap, started and loadMore helpers. browse waits for the first tag list and the
 * first comics. The tests then check the titles as categories and filters change, paging, a reopen
 * with the backend stopped, and the tag panel toggling.
 */
package app.comic.category.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.cyraren.comicmanhua.R;
import com.cyraren.comicmanhua.mvvm.model.bean.Comic;
import com.cyraren.comicmanhua.mvvm.view.activity.CategoryActivity;
import com.cyraren.comicmanhua.mvvm.view.activity.ComicDetailsActivity;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import app.ui.binding.ComicDetailBinding;
import testing.BackendTestCase;

/** CategoryActivity's CategoryFragment against the stand-in: tags, filters, paging, the cache and a comic's click. */
public class CategoryTest extends BackendTestCase {

    private static CategoryFragment browse() throws InterruptedException {
        CategoryActivity activity = open(CategoryActivity.class);
        // The fragment sits in the frame container.
        CategoryFragment fragment = (CategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        // The tags and the comics arrive separately, so both are awaited.
        await(() -> fragment.tagAdapter1.getItemCount() == 5 && fragment.comicAdapter.getItemCount() > 0);
        return fragment;
    }

    private static List<String> titles(CategoryFragment fragment) {
        // Titles in adapter order, for exact list comparisons.
        return fragment.comicAdapter.items.stream().map(Comic::getTitle).collect(Collectors.toList());
    }

    @Test
    public void theCategoriesAndTheOngoingComicsShowAndAComicOpensItsDetails() throws InterruptedException {
        CategoryFragment fragment = browse();
        assertEquals(List.of("雾港疑案", "星河旅人", "社团今天也很闲", "猫咪侦探事务所"), titles(fragment));

        // Tapping the first comic starts the details screen with that comic's id.
        tap(CategoryFragment.getBinding(fragment).spaceList, 0);
        Intent details = started(ComicDetailsActivity.class);
        assertEquals("104", details.getStringExtra("id"));
    }

    @Test
    public void aCategoryAndTheFiltersNarrowTheListAsTheirNamesSay() throws InterruptedException {
        CategoryFragment fragment = browse();
        ComicDetailBinding binding = CategoryFragment.getBinding(fragment);
        // The tag panel is opened first, as a user would.
        binding.bottomLayout.performClick();
        tap(binding.mainList, 3);
        await(() -> titles(fragment).equals(List.of("社团今天也很闲", "猫咪侦探事务所")));
        // The title joins the chosen category and status with two spaces.
        assertEquals("搞笑  连载", binding.titleText.getText().toString());

        // One tap at a time: a reply is taken for the newest request, so two in flight could cross.
        // No paid comic is funny: the empty first page clears the list.
        tap(binding.thirdList, 2);
        await(() -> titles(fragment).isEmpty());
        tap(binding.mainList, 0);
        // A new category keeps the other filters and reloads from the first page.
        await(() -> titles(fragment).equals(List.of("雾港疑案")));
        tap(binding.fourthList, 1);
        await(() -> titles(fragment).equals(List.of("樱花便利店")));
        tap(binding.thirdList, 0);
        // The third list's first entry widens the list again to two comics.
        await(() -> titles(fragment).equals(List.of("樱花便利店", "剑与铃铛")));
    }

    @Test
    public void loadMoreKeepsPageOneAndTheCacheShowsItAgain() throws InterruptedException {
        CategoryFragment fragment = browse();
        loadMore(CategoryFragment.getBinding(fragment).springLayout);
        // Still four comics after the load-more, so page one is kept.
        assertEquals(4, fragment.comicAdapter.getItemCount());

        // With the backend down, the reopened activity can show only what was cached.
        backend.stop();
        CategoryActivity again = open(CategoryActivity.class);
        CategoryFragment cached = (CategoryFragment) again.getSupportFragmentManager().findFragmentById(R.id.frame);
        // Tags and comics both come back from the cache.
        assertEquals(5, cached.tagAdapter1.getItemCount());
        assertEquals(4, cached.comicAdapter.getItemCount());
        // A load-more that fails steps back, so the next one asks for page 2 again.
        loadMore(CategoryFragment.getBinding(cached).springLayout);
        await(() -> cached.page == 1);
    }

    @Test
    public void theTagsExpandAndCollapse() throws InterruptedException {
        ComicDetailBinding binding = CategoryFragment.getBinding(browse());
        // The tag panel starts collapsed, and each click on bottomLayout toggles it.
        assertEquals(View.GONE, binding.topLayout.getVisibility());
        binding.bottomLayout.performClick();
        assertEquals(View.VISIBLE, binding.topLayout.getVisibility());
        binding.bottomLayout.performClick();
        assertEquals(View.GONE, binding.topLayout.getVisibility());
    }
}
