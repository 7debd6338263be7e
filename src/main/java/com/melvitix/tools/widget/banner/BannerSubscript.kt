/*
 * A TextView subclass that adds nothing, so it inflates and behaves as a plain TextView.
 */
package com.melvitix.tools.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class BannerSubscript @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)
