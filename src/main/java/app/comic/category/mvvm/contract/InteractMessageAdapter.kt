package app.comic.category.mvvm.contract

/**
 * The category browser's requests. Each answer goes to its MessageViewModelImpl callback.
 */
interface InteractMessageAdapter {
    /** Loads the categories anew. */
    fun reset()

    /**
     * A page of the category's comics: [sort] orders them (2 by heat, else by update), [filter]
     * keeps the free (2) or paid (1) ones, [status] the ongoing (2) or finished (1) ones.
     */
    fun fetchComics(categoryId: Int, sort: Int, filter: Int, status: Int, page: Int, size: Int)
}
