/*
 * A plain Button subclass that adds nothing; JvmOverloads lets XML inflate it.
 */
package com.cyraren.comicmanhua.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class MarqueeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Button(context, attrs)
