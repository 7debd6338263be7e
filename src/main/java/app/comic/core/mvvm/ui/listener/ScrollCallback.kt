package app.comic.core.mvvm.ui.listener

/** A page's scroll: the range it can scroll and how far it is scrolled. */
interface ScrollCallback {
    /**
     * HotFragment and Logger pass the list's visible height as dy and its scroll offset as
     * offsetY.
     */
    fun onScroll(dy: Int, offsetY: Int)
}
