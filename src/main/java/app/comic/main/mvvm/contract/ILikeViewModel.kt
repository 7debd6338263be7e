/*
 * Declares the single operation, refresh, with no arguments or result.
 */
package app.comic.main.mvvm.contract

interface ILikeViewModel {
    fun refresh()
}
