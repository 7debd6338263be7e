package app.utils

import android.util.Base64
import java.net.URLDecoder

object StringUtils {
    /** The text, or the default for null or empty text. */
    @JvmStatic
    fun orDefault(text: String?, default: String): String = if (text.isNullOrEmpty()) default else text

    /** The chapter payloads come as Base64 of their JSON text; this gives the JSON back. */
    @JvmStatic
    fun unwrap(payload: String): String = String(Base64.decode(payload, Base64.DEFAULT), Charsets.UTF_8)

    /** URL-decodes text that came URL-encoded, such as a page title passed with `base`; the default when it isn't. */
    @JvmStatic
    fun decode(text: String, default: String): String = try {
        // Turns + into a space as well as decoding %XX escapes.
        URLDecoder.decode(text, "UTF-8")
    } catch (e: IllegalArgumentException) {
        // A malformed % escape throws IllegalArgumentException, which gives the default.
        default
    }

    /** Removes the backslashes that escape the quotes of an escaped JSON text. */
    @JvmStatic
    fun unescape(text: String): String = text.replace("\\\"", "\"")
}
