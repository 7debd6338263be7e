/*
 * A View subclass that adds nothing, so it inflates and behaves as a plain View.
 */
package com.melvitix.tools.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
