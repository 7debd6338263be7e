/*
 * Builds a bottom dialog in code. It is a white vertical column with a title, a price and a column
 * of pay channel buttons, shown through ComicReadController. The Presenter asks
 * PayRepository.getPayUrl for [id], and the answer or error goes to the activity only if it is a
 * PayCallback. Otherwise it is dropped. setCounters rebuilds the buttons and opens the dialog, and
 * each button sends its payType and the id to listener.
 */
package app.comic.core.mvvm.view.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.base.mvvm.ApiObserver
import app.base.mvvm.ApiSubscriber
import app.base.ui.widget.ComicReadController
import app.net.callback.PayCallback
import app.network.api.PayRepository
import com.cyraren.comicmanhua.mvvm.model.bean.CheckoutCounter
import com.melvitix.tools.bean.Bean
import io.reactivex.schedulers.Schedulers
import schedulers.main.AndroidSchedulers

/**
 * The checkout: the plan's title and price, and the pay channels from order/desk; a channel goes
 * to [listener] with the plan's [id].
 */
class CheckoutCounterDialog(private val activity: Activity) {
    var listener: CheckoutCounterListener? = null
    var id: String? = null
    private val content = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(0xFFFFFFFF.toInt())
        setPadding(48, 32, 48, 32)
    }
    private val title = TextView(activity).also { content.addView(it) }
    private val price = TextView(activity).also { content.addView(it) }
    private val channels = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }.also { content.addView(it) }
    /**
     * The column and its three children are built before this line, so the controller gets the
     * complete content.
     */
    private val dialog = ComicReadController(activity, content, Gravity.BOTTOM)

    /** Loads the channels; the activity, a PayCallback, gets them and hands them back by [setCounters]. */
    val presenter = Presenter()

    inner class Presenter {
        fun refresh() {
            // An unset id is sent as an empty string. The request runs on the io scheduler, and
            // its answer is observed on the main thread.
            PayRepository().getPayUrl(id ?: "").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(ApiSubscriber(object : ApiObserver<Bean<String>>() {
                    override fun onNext(value: Bean<String>) {
                        (activity as? PayCallback)?.onPayUrl(value)
                    }

                    override fun onError(e: Throwable) {
                        (activity as? PayCallback)?.onError(e)
                    }
                }))
        }
    }

    fun setTitle(text: String?) {
        title.text = text
    }

    fun setPrice(text: String?) {
        price.text = text
    }

    /** Shows the channels, one button each. */
    fun setCounters(counters: List<CheckoutCounter>) {
        // Old buttons are removed first, so calling this again replaces the channels instead of
        // adding to them.
        channels.removeAllViews()
        counters.forEach { counter ->
            channels.addView(TextView(activity).apply {
                text = counter.name
                textSize = 16f
                setPadding(0, 24, 0, 24)
                // The id is read when the button is tapped, not when it is made, so a later change
                // to id reaches buttons already shown. A null id goes out as an empty string.
                setOnClickListener { listener?.onSelect(counter.payType, this@CheckoutCounterDialog.id ?: "") }
            })
        }
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    interface CheckoutCounterListener {
        fun onSelect(payType: Int, id: String)
    }
}
