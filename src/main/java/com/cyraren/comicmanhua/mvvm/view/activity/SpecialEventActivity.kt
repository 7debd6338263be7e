/*
 * Lists the plans from getPayList(0) and opens VipActivityV3 with fixed extras when any plan is
 * tapped. The adapter is set on the list before the request, so the list shows empty until the
 * reply arrives on the main thread; an error is dropped and the list stays empty.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.router.ActivityRouter
import app.common.tools.base.ItemAdapter
import app.network.api.PayRepository
import app.ui.binding.ItemCoverBinding
import app.ui.binding.RecyclerFrameBinding
import com.common.core.base.BaseActivity
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.PayItem
import io.reactivex.schedulers.Schedulers
import schedulers.main.AndroidSchedulers

/**
 * The special event: the VIP plans on offer, week VIP first. A plan leads to the VIP page, where it
 * is bought; this screen buys nothing itself.
 */
class SpecialEventActivity : BaseActivity<RecyclerFrameBinding>() {
    /**
     * Set in initData; nothing may use it earlier.
     */
    private lateinit var adapter: PlanAdapter

    override fun inflateBinding() = RecyclerFrameBinding.inflate(layoutInflater)

    override fun initData() {
        adapter = PlanAdapter(this)
        adapter.onItemClickListener = object : ItemAdapter.OnItemClickListener<ItemCoverBinding, PayItem> {
            // The tapped plan is not passed on: every row opens the same page with the same
            // extras.
            override fun onItemClick(view: View?, binding: ItemCoverBinding, data: PayItem, position: Int) {
                // The VIP page reads both extras; no comic leads here.
                ActivityRouter.start(VipActivityV3::class.java, Bundle().apply {
                    putString("form", "valueSpecial")
                    putString("comicId", "")
                })
            }
        }
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
        PayRepository().getPayList(0).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ bean -> adapter.setItems(bean.data?.sortedBy { it.id != "VIP_7" }) }, {})
    }

    /** A plan: its title, price and what it offers. */
    class PlanAdapter(context: Context) : ItemAdapter<ItemCoverBinding, PayItem>(context) {
        /**
         * Inflates item_cover without attaching it; the parent only supplies the layout params.
         */
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemCoverBinding =
            ItemCoverBinding.bind(inflater.inflate(R.layout.item_cover, parent, false))

        override fun bind(binding: ItemCoverBinding, item: PayItem, position: Int) {
            binding.coverImage.setImageResource(R.mipmap.icon_vip)
            binding.titleText.text = item.title
            binding.authorText.text = context.getString(R.string.plan_price, item.price)
            binding.dateText.text = item.center_info
        }
    }
}
