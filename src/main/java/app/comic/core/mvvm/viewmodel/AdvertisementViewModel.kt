package app.comic.core.mvvm.viewmodel

import app.base.mvvm.ApiObserver
import app.base.mvvm.ApiSubscriber
import app.base.mvvm.BaseViewModel
import app.mvvm.model.network.callback.AdModel
import app.net.callback.AdCallback
import app.network.api.AdRepository
import com.cyraren.comicmanhua.mvvm.model.bean.AD
import com.melvitix.tools.bean.Bean
import io.reactivex.schedulers.Schedulers
import schedulers.main.AndroidSchedulers

/** Loads the ads shown at one place, for its screen's AdCallback. */
class AdvertisementViewModel : BaseViewModel<AdCallback, AdModel>() {
    override fun bindLiveData() = AdRepository()

    fun loadAds(id: String) {
        model!!.getAds(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ApiSubscriber(object : ApiObserver<Bean<List<AD>>>() {
                override fun onNext(value: Bean<List<AD>>) {
                    callback?.onAds(value)
                }

                override fun onError(e: Throwable) {
                    callback?.onError(e)
                }
            }))
    }
}
