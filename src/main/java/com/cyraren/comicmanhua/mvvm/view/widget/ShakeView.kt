/*
 * startAnim rocks the view's rotation between -12 and 12 degrees without end; when drag is set, a
 * touch-down cancels the rocking and sets the rotation back to 0.
 */
package com.cyraren.comicmanhua.mvvm.view.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView

/** The gold coin that shakes until touched; with drag on, a touch stops it. */
class ShakeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {
    private var animator: ObjectAnimator? = null
    private var drag = false

    fun startAnim() {
        // Cancels any shake already running, so a second call leaves one animator, not two.
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(this, "rotation", 0f, -12f, 12f, 0f).apply {
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun setDrag(drag: Boolean) {
        this.drag = drag
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drag && event.actionMasked == MotionEvent.ACTION_DOWN) {
            animator?.cancel()
            rotation = 0f
        }
        // The touch still reaches ImageView, so its normal click handling stays.
        return super.onTouchEvent(event)
    }
}
