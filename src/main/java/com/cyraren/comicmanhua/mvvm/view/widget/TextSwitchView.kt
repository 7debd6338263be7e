package com.cyraren.comicmanhua.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextSwitcher

class TextSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextSwitcher(context, attrs)
