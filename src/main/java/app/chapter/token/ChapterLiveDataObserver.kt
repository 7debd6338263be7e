/*
 * Forwards LiveData changes to the view model's callback according to a kind fixed at
 * construction. Each change is cast to Bean<ChapterDetails> and passed to onDetailChanged,
 * onPrevChanged or onNextChanged. An unknown kind throws on the first change, not at construction.
 */
package app.chapter.token

import com.cyraren.comicmanhua.mvvm.model.bean.ChapterDetails
import com.melvitix.tools.bean.Bean
import androidx.lifecycle.Observer

// kind: 0 详情, 1 上一章, 2 下一章
class ChapterLiveDataObserver(private val kind:Int,private val viewModel: ChapterViewModel) : Observer<Any> {
    override fun onChanged(t: Any) {
        when(kind){
            0->{
                val value = t as Bean<ChapterDetails>
                // The callback is read on every change, so a null callback silently drops the
                // value.
                viewModel.callback?.onDetailChanged(value)
            }
            1->{
                val value = t as Bean<ChapterDetails>
                viewModel.callback?.onPrevChanged(value)
            }
            2->{
                val value = t as Bean<ChapterDetails>
                viewModel.callback?.onNextChanged(value)
            }
            else->{
                throw NullPointerException()
            }
        }
    }
}
