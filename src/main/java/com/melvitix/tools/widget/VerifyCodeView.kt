/*
 * An EditText subclass that adds nothing, so it inflates and behaves as a plain EditText.
 */
package com.melvitix.tools.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class VerifyCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs)
