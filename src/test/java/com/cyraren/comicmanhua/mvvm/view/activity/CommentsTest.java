/*
 * Opens the comment list and comment details screens with intents, drives them through their
 * bindings and checks rows, counts and started screens. list() opens comic 101's comments from a
 * JSON comic, details() opens one comment, optionally at a reply. The seed data holds 2 comments
 * on comic 101 and 1 reply on comment 1, which the seed user has liked.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentList;
import com.cyraren.comicmanhua.mvvm.model.bean.comment.Reply;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.comic.core.mvvm.view.adapter.CommentAdapter;
import app.network.api.CommentRepository;
import app.ui.binding.MainPageBinding;
import app.ui.binding.SearchPageBinding;
import testing.BackendTestCase;

/** A comic's comment list and a comment's details against the stand-in. */
public class CommentsTest extends BackendTestCase {
    /**
     * Heat 982345 is shown in the header as "热度：982345".
     */
    private static final String COMIC = "{\"id\":\"101\",\"title\":\"星河旅人\",\"categories\":[\"热血\"],\"heat\":982345}";

    private static MainPageBinding list() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicCommentListActivity.class).putExtra("comic", COMIC);
        MainPageBinding binding = (MainPageBinding) open(ComicCommentListActivity.class, intent).getBinding();
        // Returns once the list has rows, so first() can read row 0.
        await(() -> count(binding.recyclerView) > 0);
        return binding;
    }

    /**
     * The list's adapter is the main.module CommentAdapter, not the imported one used on the
     * details screen.
     */
    private static String first(RecyclerView rows) {
        CommentList row = ((app.comic.main.module.ui.adapter.CommentAdapter) rows.getAdapter()).items.get(0);
        return row.getComment().getContent();
    }

    private static SearchPageBinding details(String commentId, String replyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicCommentDetailsActivity.class)
                .putExtra("commentId", commentId).putExtra("replyId", replyId);
        return (SearchPageBinding) open(ComicCommentDetailsActivity.class, intent).getBinding();
    }

    @Test
    public void theListShowsTheSeedCommentsTheNewSortReordersThemAndARowOpensItsDetails() throws InterruptedException {
        MainPageBinding binding = list();
        assertEquals("热度：982345", binding.text2.getText().toString());
        assertEquals(2, count(binding.recyclerView));
        assertEquals("画风太好看了，追更！", first(binding.recyclerView));

        // frame2 switches to the newest sort, which puts the other seed comment first; the row
        // count stays 2.
        binding.frame2.performClick();
        await(() -> count(binding.recyclerView) == 2 && first(binding.recyclerView).equals("星门那段分镜绝了"));

        // The view holder exists only after layout, so the test waits for it before clicking row
        // 0.
        await(() -> binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = started(ComicCommentDetailsActivity.class);
        assertEquals("2", details.getStringExtra("commentId"));
    }

    @Test
    public void aSignedInPostAddsTheCommentAndAnEmptyOneIsRefused() throws InterruptedException {
        signIn("13800000001", "secret1");
        MainPageBinding binding = list();
        // Empty input is refused with one toast.
        binding.text5.performClick();
        assertEquals(1, ShadowToast.shownToastCount());

        binding.editText.setText("第三条评论");
        // With text entered, the post appears as a third row.
        binding.text5.performClick();
        await(() -> count(binding.recyclerView) == 3);
    }

    @Test
    public void withoutAUserPostOpensTheLogin() throws InterruptedException {
        MainPageBinding binding = list();
        binding.editText.setText("第三条评论");
        binding.text5.performClick();
        started(LoginSmsActivity.class);
    }

    @Test
    public void theDetailsShowTheRepliesAndAReplyAndALikeChangeThem() throws InterruptedException {
        signIn("13800000001", "secret1");
        SearchPageBinding binding = details("1", null);
        // titleText holds the like count, 1 here.
        await(() -> count(binding.resultList) == 2);
        assertEquals("1", binding.titleText.getText().toString());

        binding.searchInput.setText("我也来回复");
        // emptyText sends the reply: the rows grow to 3 and the reply count in hintText becomes 2.
        binding.emptyText.performClick();
        await(() -> count(binding.resultList) == 3);
        assertEquals("2", binding.hintText.getText().toString());

        // The seed user liked this comment: the like button takes it back, through event 127.
        binding.footerLayout.performClick();
        // Taking the like back drops the count from 1 to 0.
        await(() -> binding.titleText.getText().toString().equals("0"));
    }

    @Test
    public void aReplyIdOpensThePageThatHoldsIt() throws InterruptedException {
        signIn("13800000001", "secret1");
        CommentRepository comments = new CommentRepository();
        // With the seed reply, comment 1 then has 32 replies. At 30 per page, page 2 holds two of
        // them, and index 1 there is the last one posted.
        for (int i = 1; i <= 31; i++) {
            comments.postReply("1", null, null, "回复" + i).blockingFirst();
        }
        Reply last = comments.getReplyList("1", null, 2, 30).blockingFirst().getData().getList().get(1);

        SearchPageBinding binding = details("1", last.getId());
        // Opened at that reply's id, the screen loads the page that holds it; row 2 is that reply.
        await(() -> count(binding.resultList) == 3);
        CommentAdapter rows = (CommentAdapter) binding.resultList.getAdapter();
        assertEquals("回复31", ((Reply) rows.getItems().get(2).getData()).getContent());
    }
}
