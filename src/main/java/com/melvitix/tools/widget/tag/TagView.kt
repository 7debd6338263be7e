package com.melvitix.tools.widget.tag

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
