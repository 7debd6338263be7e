/*
 * Shows the stored user's score, 0 when no user is stored, read once in initData so it doesn't
 * refresh while open; the back image closes it.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.view.View
import app.comic.core.manager.UserManager
import app.ui.binding.ItemSummaryBinding
import com.common.core.base.BaseActivity

/** The wallet: the signed-in user's gold. */
class WalletActivity : BaseActivity<ItemSummaryBinding>() {
    override fun inflateBinding() = ItemSummaryBinding.inflate(layoutInflater)

    override fun initData() {
        binding.valueText.text = (UserManager.userInfo?.score ?: 0).toString()
    }

    override fun setListeners() {
        binding.imageView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        finish()
    }
}
