package app.comic.main.mvvm.contract

/** The daily sign-in: [setProgress] signs in ("1" earns double), [dismiss] drops a pending sign-in. */
interface ProgressDialog {
    fun setProgress(welfare: String)

    /**
     * After disposing, the answer is never delivered, though a request that was already sent may
     * still reach the server.
     */
    fun dismiss()
}
