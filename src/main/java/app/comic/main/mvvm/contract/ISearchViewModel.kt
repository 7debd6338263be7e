package app.comic.main.mvvm.contract

interface ISearchViewModel {
    /** Loads the hot searches. */
    fun onStart()

    /**
     * page and limit pick which slice of results comes back to onSearchResult.
     */
    fun search(keyword: String, page: Int, limit: Int)
}
