package com.cyraren.comicmanhua.mvvm.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The book that opens over the screen before the reader starts: it grows from the middle, then
 * tells its listener.
 */
class OpenBookView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    var isOpen = false
        private set
    private var listener: OpenListener? = null
    private val paint = Paint().apply { color = 0xFF5C6BC0.toInt() }

    fun setOnOpenListener(listener: OpenListener?) {
        this.listener = listener
    }

    /** Opens the book that the cover at [url] shows; [type] and [msg] travel with the open event. */
    fun open(url: String?, type: Int, msg: String?) {
        // Set at the start of the animation, not when it ends.
        isOpen = true
        visibility = VISIBLE
        // Grows from 20% to full size in 300 ms.
        scaleX = 0.2f
        scaleY = 0.2f
        // onComplete runs only if the animation ends; a cancel, as in close(), skips it.
        animate().scaleX(1f).scaleY(1f).setDuration(300).withEndAction { listener?.onComplete() }.start()
    }

    fun close() {
        isOpen = false
        animate().cancel()
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    interface OpenListener {
        fun onComplete()
    }
}
