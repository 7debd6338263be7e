/*
 * A NestedScrollView subclass that adds nothing, so it inflates and behaves as a plain
 * NestedScrollView.
 */
package com.melvitix.tools.widget.nestedscrolling

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class SpringScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs)
