/*
 * Opens comic screens with intents and checks what they show and start: the details page,
 * following from it, reading and comments. It also checks a recommend section's list, including
 * its cached first page and paging back after a failure. details() opens a comic by id and waits
 * until its chapters and title are loaded. myComics() reads the signed-in user's shelf titles from
 * the backend.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyraren.comicmanhua.mvvm.model.bean.Comic;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import app.base.utils.JsonUtils;
import app.network.api.ShelfRepository;
import app.ui.binding.DetailBinding;
import app.ui.binding.SpaceListBinding;
import testing.BackendTestCase;

/** A comic's details against the stand-in: the page, follow, read and comments; and a recommend section's list. */
public class ComicDetailsTest extends BackendTestCase {

    /**
     * Returns only after the chapter list has rows and the title is set, so callers can click and
     * assert at once.
     */
    private DetailBinding details(String id) throws InterruptedException {
        ComicDetailsActivity activity = open(ComicDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComicDetailsActivity.class).putExtra("id", id));
        DetailBinding binding = (DetailBinding) activity.getBinding();
        await(() -> count(binding.list) > 0 && binding.title.getText().length() > 0);
        return binding;
    }

    private List<String> myComics() {
        return new ShelfRepository().getPageInfo(1, 30).blockingFirst().getData().getList().stream()
                .map(Comic::getTitle).collect(Collectors.toList());
    }

    @Test
    public void aSeedComicShowsItsTitleAndChaptersAndReadOpensTheFirst() throws InterruptedException {
        DetailBinding binding = details("101");
        assertEquals("星河旅人", binding.title.getText().toString());

        // views starts reading at the first chapter, 1011 for comic 101.
        binding.views.performClick();
        Intent reader = started(ComicReadActivityV2.class);
        assertEquals("101", reader.getStringExtra("comicId"));
        assertEquals("1011", reader.getStringExtra("chapterId"));
    }

    @Test
    public void anUnknownIdShowsTheError() throws InterruptedException {
        ComicDetailsActivity activity = open(ComicDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComicDetailsActivity.class).putExtra("id", "999"));
        // An unknown id shows an error toast and leaves the title empty.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("", ((DetailBinding) activity.getBinding()).title.getText().toString());
    }

    @Test
    public void followThenUnfollowChangesMyComics() throws InterruptedException {
        signIn("13800000001", "secret1");
        DetailBinding binding = details("103");
        // badge toggles following. Each toggle shows a toast, so the toast count marks when each
        // request has finished.
        binding.badge.performClick();
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(myComics().contains("社团今天也很闲"));
        binding.badge.performClick();
        await(() -> ShadowToast.shownToastCount() == 2);
        // The seed shelf already holds comic 101, so unfollowing 103 leaves only that one.
        assertEquals(List.of("星河旅人"), myComics());
    }

    @Test
    public void commentsOpenTheListWithTheComic() throws InterruptedException {
        DetailBinding binding = details("102");
        binding.avatar.performClick();
        Intent comments = started(ComicCommentListActivity.class);
        // The comments screen receives the comic as a JSON string in the "comic" extra.
        assertEquals("樱花便利店", JsonUtils.fromJson(comments.getStringExtra("comic"), Comic.class).getTitle());
    }

    @Test
    public void aRecommendSectionListsItsComicsAndReadsThemBackFromTheCache() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendListActivity.class)
                .putExtra("title", "本周推荐").putExtra("id", "1");
        SpaceListBinding binding = (SpaceListBinding) open(RecommendListActivity.class, intent).getBinding();
        // The section holds 3 comics, so a load-more adds nothing.
        await(() -> count(binding.recyclerView) == 3);
        loadMore(binding.springLayout);
        await(() -> count(binding.recyclerView) == 3);

        // With the stand-in gone, the list that opens again comes from page 1's cache.
        backend.stop();
        RecommendListActivity again = open(RecommendListActivity.class, intent);
        assertEquals(3, count(((SpaceListBinding) again.getBinding()).recyclerView));
        // A load-more that fails steps back, so the next one asks for page 2 again.
        loadMore(((SpaceListBinding) again.getBinding()).springLayout);
        // pageIndex returns to 1 after the failed load of page 2.
        await(() -> again.pageIndex == 1);
    }
}
