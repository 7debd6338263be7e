package com.comic.reader.mvvm.view.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.cyraren.comicmanhua.app.service.AdService
import com.cyraren.comicmanhua.mvvm.view.activity.MainActivity

/** Hands the bound AdService's binder to the main screen, and takes it back when it goes. */
class AdServiceConnection(private val activity: MainActivity) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // as? gives null for a binder of any other type, so adService stays null.
        activity.adService = service as? AdService.AdBinder
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Cleared when the service goes away, so the main screen must check adService for null.
        activity.adService = null
    }
}
