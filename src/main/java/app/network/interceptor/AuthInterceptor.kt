package app.network.interceptor

import app.lib.common.event.EventMessage
import com.google.gson.JsonParser
import okhttp3.Interceptor
import org.greenrobot.eventbus.EventBus

object AuthInterceptor {
    /**
     * Posts event 401 (refresh the token) or 402 (sign out) when the server answers with that
     * code. A body that is not a JSON object passes unread.
     */
    val interceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        val code = try {
            // peekBody reads a copy, so the caller still gets the whole body. Long.MAX_VALUE lifts
            // peekBody's size cap.
            JsonParser.parseString(response.peekBody(Long.MAX_VALUE).string()).asJsonObject["code"]?.asInt
        } catch (e: RuntimeException) {
            null
        }
        if (code == 401 || code == 402) {
            EventBus.getDefault().post(EventMessage(code, null))
        }
        // The response passes on unchanged, whatever the code.
        response
    }
}
