package app.base.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

object JsonUtils {
    private val gson = Gson()

    /** The JSON text of the value, or null when it can't be written. */
    @JvmStatic
    fun toJson(value: Any?): String? = try {
        gson.toJson(value)
    } catch (e: RuntimeException) {
        // Any runtime failure, not only one from Gson, gives null.
        null
    }

    /** The value read from JSON text, or null for null or malformed text. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? = json?.let {
        try {
            // Gson's malformed-text errors are JsonParseException subclasses. Other exceptions
            // still propagate.
            gson.fromJson(it, type)
        } catch (e: JsonParseException) {
            null
        }
    }

    /** A copy of the value as the given type, through its JSON. */
    @JvmStatic
    fun <T> convert(value: Any, type: TypeToken<T>): T? = gson.fromJson<T>(gson.toJson(value), type.type)
}
