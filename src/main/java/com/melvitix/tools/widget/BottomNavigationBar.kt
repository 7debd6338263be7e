/*
 * A horizontal tab bar that inflates one tab view per normal icon and repaints icons and text
 * colors when a tab is selected. Callers set the icons, optional selected icons and titles, then
 * call build before select or updateSelection, since both read items and normalIcons through
 * non-null assertions. A tap or a select call repaints every tab and then passes the chosen tab's
 * view and index to the listener.
 */
package com.melvitix.tools.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melvitix.tools.R

class BottomNavigationBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * The view must be created with an Activity context, or this cast fails during construction.
     */
    private var activity: Activity = getContext() as Activity
    var items: List<TabItem>? = null
    private var normalIcons: IntArray? = null
    private var selectedIcons : IntArray? = null
    private var titles: Array<String>? = null
    var normalTextColor = 0
    var selectedTextColor = 0
    /**
     * Nothing here assigns this, so build gives each tab zero width and weight 1, which splits the
     * bar evenly.
     */
    private var itemLayoutParams: LayoutParams? = null
    private var onSelectListener: OnSelectListener? = null

    fun setOnSelectListener(onSelectListener: OnSelectListener?) {
        this.onSelectListener = onSelectListener
    }

    fun setResIds(icons: IntArray) {
        normalIcons = icons
    }

    fun setSelectedResIds(icons: IntArray) {
        selectedIcons = icons
    }

    fun setTexts(texts: Array<String>?) {
        titles = texts
    }

    /** Makes one tab item per icon, each selecting itself when tapped. */
    fun build() {
        removeAllViews()
        val inflater = android.view.LayoutInflater.from(activity)
        // The number of tabs comes from normalIcons alone, and titles and selectedIcons are read
        // by the same position.
        items = normalIcons!!.indices.map { index ->
            val view = inflater.inflate(R.layout.layout_tab_item, this, false)
            addView(view, itemLayoutParams ?: LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            // Each listener captures its own index, so tapping the third tab calls
            // updateSelection(2).
            view.setOnClickListener { updateSelection(index) }
            TabItem(view, index)
        }
    }

    fun select(index: Int) {
        updateSelection(index)
    }

    /**
     * Walks every tab instead of only the old and new ones. With three tabs and index 1, tabs 0
     * and 2 get normal icons and tab 1 gets its selected icon. An index out of range leaves every
     * tab normal and calls no listener.
     */
    fun updateSelection(index: Int) {
        for (i in items!!.indices) {
            val imageView = items!![i].view.findViewById<ImageView>(R.id.iv)
            val textView: TextView = items!![i].view.findViewById<TextView>(R.id.tv)
            if (i == index) {
                // A non-empty selectedIcons must be at least as long as normalIcons.
                if (selectedIcons != null && selectedIcons!!.isNotEmpty()) {
                    imageView.setImageResource(selectedIcons!![i])
                } else {
                    imageView.setImageResource(normalIcons!![i])
                }
                if (titles == null) {
                    textView.visibility = GONE
                } else {
                    if (titles!!.size > i) {
                        // Fall back to the normal color when no selected color is set
                        val color = if (selectedTextColor != 0) selectedTextColor else normalTextColor
                        // Zero means the color is unset, so the text keeps its layout color.
                        if (color != 0) {
                            textView.setTextColor(color)
                        }
                        textView.text = titles!![i]
                    } else {
                        // Titles shorter than the icon list hide the text of the extra tabs.
                        textView.visibility = GONE
                    }
                }
                // This runs before the tabs after this one are repainted.
                onSelectListener?.onSelect(items!![i].view, i)
            } else {
                imageView.setImageResource(normalIcons!![i])
                if (titles == null) {
                    textView.visibility = GONE
                } else {
                    if (titles!!.size > i) {
                        if (normalTextColor != 0) {
                            textView.setTextColor(normalTextColor)
                        }
                        textView.text = titles!![i]
                    } else {
                        textView.visibility = GONE
                    }
                }
            }
        }
    }

    inner class TabItem(var view: View, var index: Int)

    interface OnSelectListener {
        /**
         * 被选中或重选时会回调本方法
         *
         * @param selectedIndex 当前被选中的索引
         */
        fun onSelect(view: View?, selectedIndex: Int)
    }

}
