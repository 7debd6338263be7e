/*
 * Gson TypeToken for Bean<ChapterDetails>, used when onUnbind converts cached entries.
 */
package app.chapter.token

import com.cyraren.comicmanhua.mvvm.model.bean.ChapterDetails
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.bean.Bean

class NextChapterTypeToken:TypeToken<Bean<ChapterDetails>>() {
}
