/*
 * Streams one URL to a file on a new thread with a shared OkHttp client, reporting to the listener
 * through a main-thread Handler. For a call with a url and directory, the listener sees onStart,
 * then progress, then onSuccess or onError. A failed download deletes its partial file.
 */
package com.common.tools.utils.download

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Downloads a file on a background thread, telling the listener on the main thread how it goes. */
object DownloadUtil {
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    fun download(url: String?, directory: String?, fileName: String, listener: OnDownloadListener) {
        // A null url or directory fails at once on the caller's thread, before onStart.
        if (url == null || directory == null) {
            listener.onError(IOException("no url or directory"))
            return
        }
        listener.onStart()
        Thread {
            val file = File(directory, fileName)
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body() ?: throw IOException("empty answer")
                    // An answer that is not 2xx throws before anything is written.
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code()}")
                    // contentLength is -1 when the size is unknown, and then no progress is
                    // posted.
                    val total = body.contentLength()
                    file.parentFile?.mkdirs()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                // Long math avoids overflow: 50000 of 200000 bytes gives 25. One
                                // progress post goes out per buffer read.
                                if (total > 0) main.post { listener.onProgress((done * 100 / total).toInt()) }
                            }
                        }
                    }
                }
                main.post { listener.onSuccess(file.absolutePath) }
            } catch (e: IOException) {
                // Removes whatever was written, so a failure leaves no partial file.
                file.delete()
                main.post { listener.onError(e) }
            }
        }.start()
    }

    interface OnDownloadListener {
        fun onProgress(progress: Int)
        fun onStart()
        fun onSuccess(path: String?)
        fun onError(e: Throwable)
    }
}
