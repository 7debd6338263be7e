package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.ChapterDetails;
import com.melvitix.tools.bean.Bean;

/**
 * What the reader gets from ChapterViewModel: the chapter, its previous and next chapters, an ad
 * unlock, or an error.
 */
public interface ChapterCallback {
    /**
     * Previous and next chapters arrive through their own methods, apart from the chapter shown.
     */
    void onDetailChanged(Bean<ChapterDetails> bean);

    void onPrevChanged(Bean<ChapterDetails> bean);

    void onNextChanged(Bean<ChapterDetails> bean);

    /**
     * Gets an untyped Bean, unlike the ChapterDetails of the three methods before it.
     */
    void onChapterLoaded(Bean<Object> bean);

    /**
     * The ad unlock answer carries an Integer.
     */
    void onUnlocked(Bean<Integer> bean);

    void onError(Throwable e);
}
