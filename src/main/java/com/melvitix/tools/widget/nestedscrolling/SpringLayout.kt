package com.melvitix.tools.widget.nestedscrolling

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SpringLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
