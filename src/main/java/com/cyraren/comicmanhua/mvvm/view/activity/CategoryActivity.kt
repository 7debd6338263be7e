package com.cyraren.comicmanhua.mvvm.view.activity

import app.comic.category.ui.CategoryFragment
import app.ui.binding.FrameContainerBinding
import com.common.core.base.BaseActivity
import com.cyraren.comicmanhua.R

/** Browses the comics by category: the screen is CategoryFragment, the top level of its host. */
class CategoryActivity : BaseActivity<FrameContainerBinding>() {
    override fun inflateBinding() = FrameContainerBinding.inflate(layoutInflater)

    override fun initData() {
        val fragment = CategoryFragment()
        fragment.isTopLevel = true
        supportFragmentManager.beginTransaction().replace(R.id.frame, fragment).commit()
    }
}
