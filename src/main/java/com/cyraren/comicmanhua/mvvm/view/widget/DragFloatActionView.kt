package com.cyraren.comicmanhua.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import kotlin.math.abs

/**
 * A floating button that can be dragged and snaps to the nearer side edge when let go. A tap is a
 * click; a drag ends with a cancel.
 */
class DragFloatActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {
    /** Whether the button rests at an edge, so that a touch of the page may tuck it away. */
    var snappable = true
    private var listener: OnDragClickListener? = null
    private var downX = 0f
    private var downY = 0f
    private var moved = false
    /**
     * Movement within this many pixels of the down point is still a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    val parentWidth: Float get() = ((parent as? View)?.width ?: 0).toFloat()
    private val parentHeight: Float get() = ((parent as? View)?.height ?: 0).toFloat()

    /**
     * Only this listener hears taps: onTouchEvent never calls super.
     */
    fun setOnClickListener(listener: OnDragClickListener?) {
        this.listener = listener
    }

    /** Shows the button at the nearer side edge. */
    fun start() {
        visibility = VISIBLE
        snapToEdge()
    }

    /** Slides the button fully in at the nearer side edge. */
    fun snapToEdge() {
        // Centre against the parent's middle: parent 1080, width 100, x 400 gives 450, so left
        // edge 0; x 600 gives 650, so 980.
        val target = if (x + width / 2f < parentWidth / 2f) 0f else parentWidth - width
        animate().x(target).alpha(1f).setDuration(200).withEndAction { snappable = true }.start()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps the finger's offset inside the button, so it doesn't jump.
                downX = event.rawX - x
                downY = event.rawY - y
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val newX = event.rawX - downX
                val newY = event.rawY - downY
                // Once past the slop, moved stays set, so small moves keep following the finger.
                if (moved || abs(newX - x) > touchSlop || abs(newY - y) > touchSlop) {
                    moved = true
                    // maxOf stops coerceIn throwing when the parent is narrower than the button.
                    x = newX.coerceIn(0f, maxOf(0f, parentWidth - width))
                    y = newY.coerceIn(0f, maxOf(0f, parentHeight - height))
                }
            }
            MotionEvent.ACTION_UP -> if (moved) {
                snapToEdge()
                listener?.onCancel()
            } else {
                listener?.onClick()
            }
        }
        return true
    }

    interface OnDragClickListener {
        fun onClick()
        fun onCancel()
    }
}
