package com.common.tools.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows one of the fragments in the container and hides the others; each is added when first shown. */
class FragmentUtil(
    private val fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val containerId: Int
) {
    /**
     * An index outside the list hides every added fragment and shows none.
     */
    fun show(index: Int) {
        val transaction = fragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) {
                if (fragment.isAdded) transaction.show(fragment) else transaction.add(containerId, fragment)
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        // Allowing state loss lets a switch made after onSaveInstanceState still go through,
        // though it may be lost on restore.
        transaction.commitAllowingStateLoss()
    }
}
