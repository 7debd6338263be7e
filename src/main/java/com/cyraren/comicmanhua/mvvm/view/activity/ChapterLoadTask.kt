package com.cyraren.comicmanhua.mvvm.view.activity

/** A chapter to load in the reader: which activity, and the chapter's work and chapter ids. */
class ChapterLoadTask(@JvmField val activity: ComicReadActivityV2, @JvmField val chapter: Chapter) {
    /**
     * The reader builds one of these only after checking that chapter_id is not empty.
     */
    class Chapter(val work_id: String?, val chapter_id: String?)
}
