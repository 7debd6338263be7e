package com.comic.reader.mvvm.contract

/** Keeps the signed-in user up to date: the profile, and a new access token when it expires. */
interface UserViewModel {
    fun refresh()

    /**
     * The new token goes to the callback. Nothing is stored here.
     */
    fun refreshToken(token: String)
}
