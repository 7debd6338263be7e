package app.comic.core.manager

/** Which interstitial ads have been shown this run, by place. */
object AdRecord {
    /**
     * Kept in memory only, so each new process starts with no ad shown.
     */
    @JvmField
    val flags: MutableMap<String, Boolean> = HashMap()
}
