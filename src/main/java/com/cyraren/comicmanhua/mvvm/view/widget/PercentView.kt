package com.cyraren.comicmanhua.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PercentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
