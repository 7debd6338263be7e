/*
 * An ImageView subclass that adds nothing, so it inflates and behaves as a plain ImageView.
 */
package com.melvitix.tools.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class BannerBackdropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs)
