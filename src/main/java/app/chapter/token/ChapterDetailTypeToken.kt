/*
 * Gson TypeToken for Bean<ChapterDetails>, used when onRename converts a cached entry.
 */
package app.chapter.token

import com.cyraren.comicmanhua.mvvm.model.bean.ChapterDetails
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.bean.Bean

class ChapterDetailTypeToken:TypeToken<Bean<ChapterDetails>>() {
}
