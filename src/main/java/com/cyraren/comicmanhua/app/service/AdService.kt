package com.cyraren.comicmanhua.app.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/** The ad service that the main screen binds while it lives; its binder leads back to it. */
class AdService : Service() {
    private val binder = AdBinder()

    override fun onBind(intent: Intent): IBinder = binder

    inner class AdBinder : Binder() {
        /**
         * Binding is in-process: the client casts the binder to AdBinder and reaches the service
         * object directly.
         */
        val service: AdService get() = this@AdService
    }
}
