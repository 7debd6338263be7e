/*
 * A plain TextView subclass adding nothing; JvmOverloads lets XML inflate it.
 */
package com.cyraren.comicmanhua.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class StretchTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)
