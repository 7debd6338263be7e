package app.base.common.util

import app.comic.core.manager.UserManager
import com.cyraren.comicmanhua.app.App
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the app's header on each request, with the signed-in user's id and access token, from which
 * the endpoints under my/ take the user.
 */
class HeaderInterceptor(private val app: App) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on every request, so a sign-in or sign-out applies to the next call without
        // rebuilding the client.
        val header = app.header
        val fields = mapOf(
            "applicationId" to header.applicationId, "versionName" to header.versionName,
            "versionCode" to header.versionCode.toString(), "deviceId" to header.deviceId,
            "brand" to header.brand, "model" to header.model, "release" to header.release,
            "channel" to header.channel, "os" to header.os, "mac" to header.mac,
            "imei" to header.imei, "md5" to header.md5, "appName" to header.appName,
            "userId" to UserManager.userInfo?.id, "token" to UserManager.userInfo?.access_token
        )
        val request = chain.request().newBuilder()
        for ((name, value) in fields) {
            // A missing value, such as userId and token when signed out, is sent as an empty
            // header rather than left off.
            request.header(name, value ?: "")
        }
        return chain.proceed(request.build())
    }
}
