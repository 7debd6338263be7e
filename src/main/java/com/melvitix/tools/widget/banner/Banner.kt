/*
 * A FrameLayout subclass that adds nothing, so it inflates and behaves as a plain FrameLayout.
 */
package com.melvitix.tools.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
