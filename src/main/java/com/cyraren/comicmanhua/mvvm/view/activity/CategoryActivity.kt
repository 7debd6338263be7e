package com.cyraren.comicmanhua.mvvm.view.activity

import app.comic.category.ui.CategoryFragment
import app.ui.binding.FrameContainerBinding
import com.common.core.base.BaseActivity
import com.cyraren.comicmanhua.R

/**
 * Browses the comics by category: the screen is CategoryFragment. It isn't top level, so it pads
 * for the status bar and loads once, when it is first shown.
 */
class CategoryActivity : BaseActivity<FrameContainerBinding>() {
    override fun inflateBinding() = FrameContainerBinding.inflate(layoutInflater)

    override fun initData() {
        // Using replace instead of add means a recreated activity ends up with one fragment in the
        // frame, not two stacked ones.
        supportFragmentManager.beginTransaction().replace(R.id.frame, CategoryFragment()).commit()
    }
}
