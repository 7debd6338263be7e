/*
 * Shows each TagItem as a TextView child, keeping the item list and the children at matching
 * indexes because addTag inserts into both at one index. onMeasure and onLayout walk the children
 * left to right with the same wrapping rule. A child starts a new row when it would cross the
 * right padding, with gap between tags and between rows. The click listener is looked up at click
 * time, so it can be set before or after the tags.
 */
package com.melvitix.tools.widget.tag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.lib.base.widget.tag.TagItem

/** Tags laid out in rows that wrap; a click on a tag goes to the item click listener. */
class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {
    /**
     * Parallel to the child views: item i is shown by child i while views come only through addTag
     * and setTags.
     */
    private val tags = ArrayList<TagItem>()
    /**
     * Read inside each tag's click lambda when the click happens, so replacing it affects tags
     * already built.
     */
    private var listener: OnItemClickListener? = null
    /**
     * 8dp in whole pixels, truncated; at density 2.75 it is 22px. It is the space between tags and
     * rows, and it also sets each tag's padding.
     */
    private val gap = (8 * resources.displayMetrics.density).toInt()

    /**
     * The live backing list typed as read-only, so later setTags or addTag calls show through it.
     */
    fun getTags(): List<TagItem> = tags

    fun setTags(items: List<TagItem>) {
        // Both the items and the views are cleared first so their indexes stay aligned; an empty
        // list leaves no tags.
        tags.clear()
        removeAllViews()
        // Inserting at tags.size appends, so the tags keep the order of items.
        items.forEach { addTag(tags.size, it) }
    }

    fun addTag(index: Int, tag: TagItem) {
        // The index must lie in 0..size, or ArrayList throws here before any view is built.
        tags.add(index, tag)
        val view = TextView(context).apply {
            text = tag.keyword
            setTextColor(tag.color)
            // An icon of 0 means no background resource, so the view keeps its default background.
            if (tag.icon != 0) setBackgroundResource(tag.icon)
            // Full gap on the sides and half a gap above and below.
            setPadding(gap, gap / 2, gap, gap / 2)
            // The lambda captures this tag, so each view reports its own item.
            setOnClickListener { listener?.onItemClick(it, tag) }
        }
        addView(view, index)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * The width comes straight from the spec. The height is what the wrapped rows need, so
     * onLayout must wrap by the same rule to match it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // x > paddingLeft stops a wrap for a row's first tag, so a tag wider than the view
            // sits alone on its row. With width 300, no padding, a gap of 22 and tags 120 wide,
            // the third tag wraps because 284 + 120 > 300.
            if (x + child.measuredWidth > width - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight + gap
                rowHeight = 0
            }
            // The gap after a tag is added now but only tested with the next tag, so a row's last
            // tag needs no room for it.
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // The bottom of the last row plus the bottom padding, clamped by resolveSize to what the
        // spec allows.
        setMeasuredDimension(width, resolveSize(y + rowHeight + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The same rule as onMeasure, but using the laid-out width r - l.
            if (x + child.measuredWidth > r - l - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight + gap
                rowHeight = 0
            }
            // Each tag is aligned to the top of its row; shorter tags are not centred.
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, tag: TagItem)
    }
}
