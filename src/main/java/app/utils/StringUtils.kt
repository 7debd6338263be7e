package app.utils

import android.util.Base64

object StringUtils {
    /** The chapter payloads come as Base64 of their JSON text; this gives the JSON back. */
    @JvmStatic
    fun unwrap(payload: String): String = String(Base64.decode(payload, Base64.DEFAULT), Charsets.UTF_8)
}
