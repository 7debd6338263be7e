package com.melvitix.tools.widget.nestedscrolling

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import app.base.ui.widget.refresh.RefreshView
import unnamed.RefreshRunnable
import kotlin.math.abs

/**
 * Pull to refresh and load more around one scrolling child. The child follows the finger past
 * its top or bottom edge at half speed; released past [threshold] it asks for a refresh (pulled
 * down) or the next page (pulled up) where that is enabled, then springs back.
 */
class SpringLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var isRefreshEnabled = false
    var isLoadMoreEnabled = false

    /** True while the content springs back. */
    @JvmField
    var animating = false

    /**
     * Added in the constructor, so it is always child 0; [content] skips it.
     */
    val refreshView: RefreshView? = RefreshView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    /** How far the content must be pulled for a refresh or the next page. */
    val threshold = 64 * resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var listener: OnRefreshLoadMoreListener? = null
    private var outOfBoundsListener: OnOutOfBoundsListener? = null
    private var downY = 0f
    private var dragging = false
    private var offset = 0f

    /**
     * The last child other than the refresh view; null when there is none.
     */
    private val content: View?
        get() = (0 until childCount).map { getChildAt(it) }.lastOrNull { it !== refreshView }

    fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?) {
        this.listener = listener
    }

    fun setOnOutOfBoundsListener(listener: OnOutOfBoundsListener?) {
        outOfBoundsListener = listener
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Keeps the refresh view's bottom edge on the content's top; at rest it hides above by its
        // own height.
        refreshView?.let { it.translationY = offset - it.height }
    }

    /**
     * Once a drag starts, the child stops getting the gesture and this view takes it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        follow(ev)
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        follow(event)
        when (event.actionMasked) {
            // Half speed: 200 px of finger travel past the drag start moves the content 100.
            MotionEvent.ACTION_MOVE -> if (dragging) moveTo((event.y - downY) / 2)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                release()
            }
        }
        // True keeps the rest of the gesture coming here.
        return true
    }

    /** Starts a drag once the finger has moved past the slop towards an edge the child is at. */
    private fun follow(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                val child = content
                // No new drag while springing back, nor while the move is within the slop.
                if (!dragging && !animating && abs(dy) > touchSlop && child != null) {
                    // Down drags only at the child's top, up drags only at its bottom.
                    dragging = if (dy > 0) !child.canScrollVertically(-1) else !child.canScrollVertically(1)
                    // Shifting the start by the slop keeps the content from jumping: with slop 16,
                    // 20 px of travel gives an offset of 2.
                    if (dragging) downY += if (dy > 0) touchSlop else -touchSlop
                }
            }
        }
    }

    private fun release() {
        when {
            // Pulled down gives a positive offset, pulled up a negative one.
            offset >= threshold && isRefreshEnabled -> {
                listener?.onRefresh()
                // Posted, so it runs after this touch event is handled.
                post(RefreshRunnable(0, this))
            }
            offset <= -threshold && isLoadMoreEnabled -> {
                listener?.onLoadMore()
                post(RefreshRunnable(1, this))
            }
            else -> reset()
        }
    }

    private fun moveTo(value: Float) {
        offset = value
        content?.translationY = value
        refreshView?.let { it.translationY = value - it.height }
        refreshView?.pulled(value >= threshold && isRefreshEnabled)
        // Reported on every frame, the spring back included, except the final 0.
        if (value != 0f) outOfBoundsListener?.onOutOfBounds(value)
    }

    /** Springs the content back to rest. */
    fun reset() {
        // At rest there is nothing to animate, and animating stays false.
        if (offset == 0f) return
        // Blocks a new drag until the animation ends.
        animating = true
        ValueAnimator.ofFloat(offset, 0f).apply {
            duration = 200
            addUpdateListener { moveTo(it.animatedValue as Float) }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    animating = false
                }
            })
            start()
        }
    }

    interface OnRefreshLoadMoreListener {
        fun onRefresh()
        fun onLoadMore()
    }

    fun interface OnOutOfBoundsListener {
        /** The content is pulled this far past its edge: down is positive. */
        fun onOutOfBounds(offset: Float)
    }
}
