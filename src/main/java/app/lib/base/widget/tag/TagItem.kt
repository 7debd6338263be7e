package app.lib.base.widget.tag

import android.graphics.Color

/** One tag: its text (the keyword it stands for), text colour and background drawable (0 for none). */
class TagItem @JvmOverloads constructor(
    val keyword: String?,
    var color: Int = Color.DKGRAY,
    var icon: Int = 0
)
