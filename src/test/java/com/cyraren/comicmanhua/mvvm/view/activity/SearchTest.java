/*
 * Runs SearchActivity against the test backend through search(), which types a keyword and fires
 * the editor action that the keyboard's search key sends. The tests check the results list, paging
 * when page 2 is empty, the hot list, the like list shown for no match, and the history tags. Each
 * non-empty search adds a tag, and the clear dialog removes all of them.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.cyraren.comicmanhua.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


import app.ui.binding.ListPageBinding;
import testing.BackendTestCase;

/** SearchActivity against the stand-in: keyword search, the like list, history tags and a result's click. */
public class SearchTest extends BackendTestCase {

    private static ListPageBinding search(SearchActivity activity, String keyword) {
        ListPageBinding binding = activity.getBinding();
        binding.searchInput.setText(keyword);
        // 3 is EditorInfo.IME_ACTION_SEARCH.
        binding.searchInput.onEditorAction(3);
        return binding;
    }

    @Test
    public void aWordOfATitleFindsTheComicAndItOpensItsDetails() throws InterruptedException {
        SearchActivity activity = open(SearchActivity.class);
        ListPageBinding binding = search(activity, "星河");
        await(() -> count(binding.spaceList) > 0);
        // One search with a word adds exactly one history tag.
        assertEquals(1, binding.tagView.getTags().size());

        // Pulling up past the end loads page 2, which is empty: the results stay as they were.
        loadMore(binding.springLayout);
        assertEquals(1, count(binding.spaceList));
        assertEquals(View.GONE, binding.emptyLayout.getVisibility());

        // Scrolls back and waits for a bound holder at position 0 before clicking it. The details
        // intent carries the comic's id as "id".
        binding.spaceList.scrollToPosition(0);
        await(() -> binding.spaceList.findViewHolderForAdapterPosition(0) != null);
        binding.spaceList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = started(ComicDetailsActivity.class);
        assertEquals("101", details.getStringExtra("id"));
    }

    @Test
    public void hotListLoadsNoMatchShowsTheLikeListAndAnEmptyKeywordSearchesNothing() throws InterruptedException {
        SearchActivity activity = open(SearchActivity.class);
        // The page is ready once the footer shows and the hot list has rows.
        await(() -> activity.getBinding().footerLayout.getVisibility() == View.VISIBLE && count(activity.getBinding().recyclerView) > 0);
        ListPageBinding binding = search(activity, "");
        shadowOf(Looper.getMainLooper()).idle();
        // An empty keyword adds no tag.
        assertEquals(0, binding.tagView.getTags().size());

        search(activity, "没有这本漫画");
        // A keyword with no match shows the empty view and fills the second list, while the result
        // list stays empty.
        await(() -> binding.emptyLayout.getVisibility() == View.VISIBLE && count(binding.secondList) > 0);
        assertEquals(0, count(binding.spaceList));
    }

    @Test
    public void aHistoryTagRepeatsItsSearchAndClearEmptiesTheTags() throws InterruptedException {
        SearchActivity activity = open(SearchActivity.class);
        ListPageBinding binding = search(activity, "星河");
        await(() -> count(binding.spaceList) > 0);
        binding.searchInput.setText("");

        // Tapping the first tag puts its word back in the box and searches again. The same word
        // then counts as a second tag, so tags are not merged.
        binding.tagView.getChildAt(0).performClick();
        assertEquals("星河", binding.searchInput.getText().toString());
        assertEquals(2, binding.tagView.getTags().size());

        binding.moreButton.performClick();
        // moreButton opens a dialog whose negative button clears every tag.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonNegative).performClick();
        assertEquals(0, binding.tagView.getTags().size());
    }
}
