package app.network

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView

import androidx.multidex.MultiDex

import com.cyraren.comicmanhua.app.App
import com.google.gson.Gson
import com.melvitix.tools.R
import com.cyraren.comicmanhua.R as AppR

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import app.network.interceptor.AuthInterceptor
import app.comic.core.manager.UserManager
import app.base.common.util.HeaderInterceptor

/**
 * Application base that gives each non-main process its own WebView data directory on Android 9+
 * and builds the shared Retrofit client; onCreate casts itself to App, so any other subclass
 * throws ClassCastException.
 */
abstract class BaseApplication : Application() {
    companion object {
        /**
         * Assigned once in onCreate, and reading it earlier throws
         * UninitializedPropertyAccessException; it wraps the client built from builder at that
         * moment, so later changes to builder do not reach it.
         */
        @JvmStatic lateinit var retrofit: Retrofit
        lateinit var builder: OkHttpClient.Builder
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing right after super lets classes from secondary dex files load before onCreate
        // runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // setDataDirectorySuffix exists only from API 28, where WebView data directories cannot be
        // shared between processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //非主进程时为 WebView 设置独立的数据目录
            var processName: String? = null
            try {
                val processes = (getSystemService(ACTIVITY_SERVICE)
                        as ActivityManager).runningAppProcesses
                // If runningAppProcesses is null, the loop throws, the catch below logs it,
                // processName stays null and no suffix is set.
                for (appProcess in processes) {
                    if (appProcess.pid == Process.myPid()) {
                        processName = appProcess.processName
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The main process is named after the package, so only secondary processes get a
            // suffix.
            if (packageName != processName && processName != null) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        builder = OkHttpClient.Builder()
        (this as App).run {
            header.apply {
                applicationId = "com.example.reader"
                versionName = "6.7.0"
                versionCode = 57
                deviceId = UserManager.deviceId
                brand = Build.BRAND
                model = Build.MODEL
                release = Build.VERSION.RELEASE
                channel = applicationContext.getString(R.string.channel)
                os = "Android"
                mac = ""
                imei = ""
                try { //MD5摘要
                    val instance: MessageDigest = MessageDigest.getInstance("MD5")
                    val digest: ByteArray =
                        instance.digest((applicationContext.getString(R.string.channel) +
                                resources.getString(AppR.string.app_name))
                            .toByteArray())
                    val stringBuilder = StringBuilder()
                    for (b in digest) {
                        // toInt sign-extends, so adding 256 maps -128..-1 onto 128..255, and a
                        // leading zero keeps two digits per byte: -1 gives "ff", 10 gives "0a",
                        // for 32 hex characters in total.
                        var value =  b.toInt()
                         if (value < 0) value += 256
                         if (value < 16) stringBuilder.append("0")
                         stringBuilder.append(Integer.toHexString(value))
                    }
                     md5 = stringBuilder.toString()
                } catch ( e : NoSuchAlgorithmException) {
                    e.printStackTrace()
                    // Without MD5 the header carries a null md5 instead of failing startup.
                    md5 = null
                }
                //应用名转为逗号分隔的字符编码
                var key = ""
                // Joins each character code with commas and no trailing comma: an app name "Ab"
                // gives "65,98", and an empty name leaves key empty.
                for (index in resources.getString(AppR.string.app_name).indices) {
                    if (index != resources.getString(AppR.string.app_name).toCharArray()
                            .size - 1) {
                        key += (resources.getString(AppR.string.app_name).toCharArray()[index]
                            .code)
                            .toString() + ","
                    } else {
                        key += (resources.getString(AppR.string.app_name).toCharArray()[index]
                            .code)
                            .toString()
                    }
                }
                appName = key
            }
            // Interceptors run in the order added, so HeaderInterceptor sees each request before
            // AuthInterceptor.
            builder.addInterceptor(HeaderInterceptor(this))
                .addInterceptor(AuthInterceptor.interceptor)
            // Only the connect timeout is set; read and write timeouts stay at OkHttp defaults.
            builder.connectTimeout(20, TimeUnit.SECONDS)
            retrofit = Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("app.baseUrl", "https://api5.service.example/")).client(builder.build()).build()
        }
    }
}
