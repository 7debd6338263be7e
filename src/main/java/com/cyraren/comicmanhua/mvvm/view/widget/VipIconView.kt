/*
 * A plain ImageView subclass that adds nothing; XML can inflate it.
 */
package com.cyraren.comicmanhua.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class VipIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs)
