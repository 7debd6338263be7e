/*
 * Draws a full-size track and, over it, a bar from the left edge whose width follows percent;
 * setPosition clamps the value and redraws.
 */
package com.cyraren.comicmanhua.mvvm.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A progress bar: the share of its width that [setPosition] gives, 0 to 100. */
class PercentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var percent = 0
    private val track = Paint().apply { color = 0xFFE0E0E0.toInt() }
    private val bar = Paint().apply { color = 0xFFFF7043.toInt() }

    fun setPosition(position: Int) {
        // Values outside 0 to 100 are clamped, so 150 draws a full bar and -5 draws none.
        percent = position.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), track)
        // Float division keeps the bar exact: at width 300 and percent 37, it ends at 111.
        canvas.drawRect(0f, 0f, width * percent / 100f, height.toFloat(), bar)
    }
}
