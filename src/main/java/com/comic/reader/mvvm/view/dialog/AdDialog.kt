package com.comic.reader.mvvm.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

/** The ad shown over the main screen at start-up: its image; a tap closes it. No image, no dialog. */
class AdDialog(activity: Activity, icon: Int?) {
    /**
     * dialog is null when icon is null, so callers must check it before showing it.
     */
    val dialog: Dialog? = icon?.let {
        Dialog(activity).apply {
            requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
            // A transparent window leaves only the image visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val image = ImageView(activity)
            image.setImageResource(it)
            image.setOnClickListener { dismiss() }
            setContentView(image)
        }
    }
}
