/*
 * A plain ImageView subclass with no added behaviour; XML can inflate it.
 */
package com.melvitix.tools.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs)
