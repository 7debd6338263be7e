/*
 * Captures Bean<ChapterDetails> as a Gson TypeToken so generic conversion keeps its type argument.
 */
package app.chapter.token

import com.cyraren.comicmanhua.mvvm.model.bean.ChapterDetails
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.bean.Bean

class ChapterDetailCacheTypeToken:TypeToken<Bean<ChapterDetails>>() {
}
