package app.lib.common.util

import android.content.Context
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson

/** Values kept in preferences, where the preference file is named after its key. */
object CacheUtils {
    /** The object stored as JSON under the key, or null. */
    @JvmStatic
    fun <T> getObject(context: Context, key: String, type: TypeToken<T>): T? {
        // Each key has its own preference file, holding one entry of the same name.
        val json = context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, null) ?: return null
        return try {
            Gson().fromJson<T>(json, type.type)
        } catch (e: JsonParseException) {
            null
        }
    }

    @JvmStatic
    fun getLong(context: Context, key: String): Long =
        context.getSharedPreferences(key, Context.MODE_PRIVATE).getLong(key, 0)
}
