/*
 * Runnable that reads the work id and chapter id from a ChapterLoadTask's chapter and reports them
 * to the activity's BindCallback, with actionId choosing which callback method receives them.
 */
package unnamed;

import com.cyraren.comicmanhua.mvvm.view.activity.ChapterLoadTask;
import com.cyraren.comicmanhua.mvvm.view.activity.ComicReadActivityV2;

import kotlin.jvm.internal.Intrinsics;

import app.net.callback.BindCallback;

/**
 * comment must be a ChapterLoadTask; actionId 0 calls onRename and actionId 1 calls onUnbind on the
 * activity's callback.
 */
public final class ChapterLoader implements Runnable {
    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final int actionId;
    public final Object comment;

    @Override
    public final void run() {
        String workId;
        switch(actionId){
            case 0:
                BindCallback presenter = ((ChapterLoadTask) this.comment).activity.getBindCallback();
                workId = ((ChapterLoadTask) this.comment).chapter.getWork_id();
                // checkNotNull throws a NullPointerException on a missing id, so the callback is
                // never reached with null ids.
                Intrinsics.checkNotNull(workId);
                String chapterId = ((ChapterLoadTask) this.comment).chapter.getChapter_id();
                Intrinsics.checkNotNull(chapterId);
                presenter.onRename(workId, chapterId);
                return;
            case 1:
                // presenter and chapterId are the variables declared in case 0; switch cases share
                // one scope and both are assigned here before use.
                presenter = ((ChapterLoadTask) this.comment).activity.getBindCallback();
                workId = ((ChapterLoadTask) this.comment).chapter.getWork_id();
                Intrinsics.checkNotNull(workId);
                chapterId = ((ChapterLoadTask) this.comment).chapter.getChapter_id();
                Intrinsics.checkNotNull(chapterId);
                presenter.onUnbind(workId, chapterId);
                return;
            default:
                // Any other actionId throws a NullPointerException.
                throw null;
        }
    }

    public ChapterLoader(int actionId, Object comment) {
        this.actionId = actionId;
        this.comment = comment;
    }
}
