/*
 * Loads chapter details for the reader and unlocks chapters, publishing results through LiveData
 * whose observers forward them to a ChapterCallback. bindLiveData must run first: it creates all
 * five LiveData fields, attaches observers when an owner exists, and returns ComicApiImpl as the
 * data model. onBind, onRename and onUnbind share one flow keyed by workId and chapterId, and
 * differ only in which LiveData they fill. A hit in UserManager.chapterCache is delivered at once;
 * otherwise the detail is fetched, unwrapped, parsed, cached on code 200 and then delivered.
 * onSetCount sends the unlock request without caching, and every request checks connectivity first
 * and reports failures to callback.onError.
 */
package app.chapter.token

import android.content.Context
import android.net.ConnectivityManager
import app.net.callback.BindCallback
import app.net.callback.ChapterCallback
import app.net.callback.ComicApi
import app.network.api.ComicApiImpl
import com.cyraren.comicmanhua.mvvm.model.bean.ChapterDetails
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.bean.Bean
import schedulers.main.AndroidSchedulers
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus
import app.base.utils.JsonUtils
import app.base.mvvm.ApiLiveData
import app.base.mvvm.ApiObserver
import app.base.mvvm.ApiSubscriber
import app.base.mvvm.BaseViewModel
import app.base.mvvm.DataModel
import app.lib.common.event.EventMessage
import app.comic.core.manager.UserManager
import app.utils.StringUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class ChapterViewModel : BaseViewModel<ChapterCallback, ComicApi>(), BindCallback {
    
    /**
     * Observed in bindLiveData; each value set here reaches callback.onChapterLoaded.
     */
    lateinit var chapterLiveData: ApiLiveData<Bean<Any>>
    /**
     * Receives the Bean<Int> answer of onSetCount; its observer forwards it to
     * callback.onUnlocked.
     */
    lateinit var watchAdUnlockChapter: ApiLiveData<Bean<Int>>


    /**
     * Loads a chapter's details into getPrev, which is observed with kind 1, so
     * callback.onPrevChanged fires.
     */
    override fun onRename(workId: String,chapterId: String) {
        // With workId "12" and chapterId "345" the key is "12|345"; onUnbind and onBind build the
        // same key, so the three methods share cache entries.
        val key = "${workId}|${chapterId}"
        val cached = UserManager.chapterCache[key]
        // A hit skips the network and the code check, and the cached Bean goes out synchronously
        // on the calling thread.
        if (cached != null) {
            val convert = JsonUtils.convert(
                cached,
                ChapterDetailTypeToken()
            )
            convert?.let {
                getPrev.setValue(it)
            }
        } else {
            // model!! throws NullPointerException if the base class has no model set yet.
            val mObservable: Observable<Bean<String>> = model!!.getChapterDetail(workId,chapterId)

            val mObserver: ApiObserver<Bean<String>> = object : ApiObserver<Bean<String>>() {
                override fun onNext(value: Bean<String>) {
                    // The payload arrives as a wrapped string, and the unwrapped text is what
                    // fromJson parses; a null data skips unwrap and leaves enParamsStr null.
                    val enParamsStr = value.data?.let {
                        StringUtils.unwrap(it)
                    }

                    val classBeanKey = JsonUtils.fromJson(enParamsStr, ChapterDetails::class.java)
                    // The typed Bean keeps the server's code and msg, so observers can still tell
                    // a non-200 response.
                    val converted = Bean<ChapterDetails>().also {
                        it.data = classBeanKey
                        it.code = value.code
                        it.msg = value.msg
                    }
                    // Only code 200 responses are cached; any other code is still delivered, but
                    // the next call with the same key fetches again.
                    if (value.code == 200){
                        UserManager.chapterCache[key] = converted
                    }
                    // If convert yields null, nothing is posted and the observer stays silent.
                    val convert = JsonUtils.convert(
                        converted,
                        object : TypeToken<Bean<ChapterDetails>>() {}
                    )


                    convert?.let {
                        getPrev.setValue(it)
                    }

                }

                // Failures, including the offline case below, reach callback.onError only when a
                // callback is set; otherwise they are dropped.
                override fun onError(e: Throwable) {
                    if (callback != null) {
                        callback!!.onError(e)
                    }
                }
            }

            // context!! throws if no context is set.
            val connectivityManager: ConnectivityManager =
                context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkinfo = connectivityManager.activeNetworkInfo

            // observeOn makes onNext run on the main thread, where the LiveData update happens,
            // and subscribeOn runs the request on the io scheduler.
            if (networkinfo != null && networkinfo!!.isAvailable) {
                mObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ApiSubscriber(mObserver))
            } else {
                // When offline, the observer gets a bare Throwable and an EventMessage with code
                // 99 is posted on the default EventBus; no request is made and nothing is cached.
                mObserver.onError(Throwable())
                EventBus.getDefault().post(EventMessage(99, null))
            }
        }
    }
    /**
     * Same flow as onRename, but it fills getNext (kind 2, onNextChanged) and converts cache hits
     * with NextChapterTypeToken.
     */
    override fun onUnbind(workId: String,chapterId: String) {
        val key = "${workId}|${chapterId}"
        val cached = UserManager.chapterCache[key]
        if (cached != null) {
            val convert = JsonUtils.convert(
                cached,
                NextChapterTypeToken()
            )
            convert?.let {
                getNext.setValue(it)
            }
        } else {
            val mObservable: Observable<Bean<String>> = model!!.getChapterDetail(workId,chapterId)

            val mObserver: ApiObserver<Bean<String>> = object : ApiObserver<Bean<String>>() {
                override fun onNext(value: Bean<String>) {
                    val enParamsStr = value.data?.let {
                        StringUtils.unwrap(it)
                    }

                    val classBeanKey = JsonUtils.fromJson(enParamsStr, ChapterDetails::class.java)
                    val converted = Bean<ChapterDetails>().also {
                        it.data = classBeanKey
                        it.code = value.code
                        it.msg = value.msg
                    }
                    // The cache is shared with the other loaders, so a chapter fetched here as the
                    // next one is served from memory when later opened with onBind.
                    if (value.code == 200){
                        UserManager.chapterCache[key] = converted
                    }
                    val convert = JsonUtils.convert(
                        converted,
                        object : TypeToken<Bean<ChapterDetails>>() {}
                    )


                    convert?.let {
                        getNext.setValue(it)
                    }

                }

                override fun onError(e: Throwable) {
                    if (callback != null) {
                        callback!!.onError(e)
                    }
                }
            }

            val connectivityManager: ConnectivityManager =
                context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkinfo = connectivityManager.activeNetworkInfo

            if (networkinfo != null && networkinfo!!.isAvailable) {
                mObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ApiSubscriber(mObserver))
            } else {
                mObserver.onError(Throwable())
                EventBus.getDefault().post(EventMessage(99, null))
            }
        }
    }

    /**
     * Same flow again, filling details (kind 0, onDetailChanged); cache hits are converted with
     * ChapterDetailCacheTypeToken.
     */
    override fun onBind(workId: String,chapterId: String) {
        val key = "${workId}|${chapterId}"
        val cached = UserManager.chapterCache[key]
        if (cached != null) {
            val convert = JsonUtils.convert(
                cached,
                ChapterDetailCacheTypeToken()
            )
            convert?.let {
                details.setValue(it)
            }
        } else {
            val mObservable: Observable<Bean<String>> = model!!.getChapterDetail(workId,chapterId)

            val mObserver: ApiObserver<Bean<String>> = object : ApiObserver<Bean<String>>() {
                override fun onNext(value: Bean<String>) {
                    val enParamsStr = value.data?.let {
                        StringUtils.unwrap(it)
                    }

                    val classBeanKey = JsonUtils.fromJson(enParamsStr, ChapterDetails::class.java)
                    val converted = Bean<ChapterDetails>().also {
                        it.data = classBeanKey
                        it.code = value.code
                        it.msg = value.msg
                    }
                    if (value.code == 200){
                        UserManager.chapterCache[key] = converted
                    }
                    val convert = JsonUtils.convert(
                        converted,
                        object : TypeToken<Bean<ChapterDetails>>() {}
                    )


                    convert?.let {
                        details.setValue(it)
                    }

                }

                override fun onError(e: Throwable) {
                    if (callback != null) {
                        callback!!.onError(e)
                    }
                }
            }

            val connectivityManager: ConnectivityManager =
                context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkinfo = connectivityManager.activeNetworkInfo

            if (networkinfo != null && networkinfo!!.isAvailable) {
                mObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ApiSubscriber(mObserver))
            } else {
                mObserver.onError(Throwable())
                EventBus.getDefault().post(EventMessage(99, null))
            }
        }
    }

    override fun onSetCount(chapterId: String,count:Int) { //解锁动作
        // There is no cache here, so each call hits the network when connectivity allows.
        val mObservable: Observable<Bean<Int>> = model!!.watchAdUnlockChapter(chapterId,count)

        val mObserver: ApiObserver<Bean<Int>> = object : ApiObserver<Bean<Int>>() {
            override fun onNext(value: Bean<Int>) {
                // The Bean<Int> is passed on unchanged, whatever its code.
                watchAdUnlockChapter.setValue(value)
            }

            override fun onError(e: Throwable) {
                if (callback != null) {
                    callback!!.onError(e)
                }
            }
        }

        val connectivityManager: ConnectivityManager =
            context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkinfo = connectivityManager.activeNetworkInfo

        // Same connectivity gate as the chapter loaders: when offline, the error goes to the
        // callback and the code 99 event is posted.
        if (networkinfo != null && networkinfo!!.isAvailable) {
            mObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ApiSubscriber(mObserver))
        } else {
            mObserver.onError(Throwable())
            EventBus.getDefault().post(EventMessage(99, null))
        }
    }
    
    /**
     * Must run before any load or unlock method, because the lateinit fields throw
     * UninitializedPropertyAccessException until they are assigned here.
     */
    override fun bindLiveData(): DataModel {
        details = ApiLiveData()
        // Observers attach only when owner is non-null; without an owner nothing observes these
        // LiveData, and no callback fires.
        owner?.let { details.observe(it, ChapterLiveDataObserver(0,this)) }

        getPrev = ApiLiveData()
        owner?.let { getPrev.observe(it, ChapterLiveDataObserver(1,this)) }

        getNext = ApiLiveData()
        owner?.let { getNext.observe(it, ChapterLiveDataObserver(2,this)) }

        chapterLiveData = ApiLiveData()
        // Unlike the detail fields, chapterLiveData carries Bean<Any>, so it uses its own observer
        // that forwards to onChapterLoaded.
        val chapterObserver = object : Observer<Any> {
            override fun onChanged(t: Any) {
                val value = t as Bean<Any>
                callback?.onChapterLoaded(value)
            }
        }
        owner?.let { chapterLiveData.observe(it, chapterObserver) }
        watchAdUnlockChapter = ApiLiveData()
        val unlockObserver = object : Observer<Any> {
            override fun onChanged(t: Any) {
                val value = t as Bean<Int>
                callback?.onUnlocked(value)
            }
        }
        owner?.let { watchAdUnlockChapter.observe(it, unlockObserver) }

        return ComicApiImpl()
    }

    /**
     * These are filled by onBind, onRename and onUnbind respectively, and each is observed with
     * the matching ChapterLiveDataObserver kind.
     */
    lateinit var details: ApiLiveData<Bean<ChapterDetails>>
    lateinit var getPrev: ApiLiveData<Bean<ChapterDetails>>
    lateinit var getNext: ApiLiveData<Bean<ChapterDetails>>
}
