package app.lib.base.widget.tag

import android.graphics.Color

/** One tag: its text, text colour and background drawable (0 for none). */
class TagItem @JvmOverloads constructor(
    val text: String,
    val textColor: Int = Color.DKGRAY,
    val background: Int = 0
)
