/*
 * Holds a list of lines and, between start and stop, moves to the next line every 3000 ms by
 * reposting the next runnable on a main-looper handler, wrapping to the first line after the last.
 */
package com.cyraren.comicmanhua.mvvm.view.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.TextSwitcher
import android.widget.TextView

/** Shows its lines one after another, a new one every three seconds while started. */
class TextSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextSwitcher(context, attrs) {
    private var lines: List<String> = emptyList()
    private val handler = Handler(Looper.getMainLooper())
    private val next = object : Runnable {
        override fun run() {
            if (lines.isEmpty()) return
            // Wraps around: with 3 lines, position goes 0, 1, 2, 0.
            position = (position + 1) % lines.size
            setText(lines[position])
            handler.postDelayed(this, 3000)
        }
    }

    /** The line shown now. */
    var position = 0

    init {
        // TextSwitcher needs this factory to make its child views before any text can be set.
        setFactory { TextView(context) }
    }

    fun getCurrentPosition() = position

    fun setData(data: List<String>) {
        lines = data
        position = 0
        if (data.isNotEmpty()) setCurrentText(data[0])
    }

    fun start() {
        // Removing first keeps a repeated start from running two chains at once.
        stop()
        if (lines.isNotEmpty()) setCurrentText(lines[position % lines.size])
        handler.postDelayed(next, 3000)
    }

    fun stop() {
        handler.removeCallbacks(next)
    }
}
