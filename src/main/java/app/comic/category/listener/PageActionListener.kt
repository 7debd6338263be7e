package app.comic.category.listener

/** What a shelf page tells the shelf: its list changed, or was loaded anew. */
interface PageActionListener {
    /**
     * Sent after items were added to or removed from the list.
     */
    fun onDataChanged()

    fun onDataRefreshed()
}
