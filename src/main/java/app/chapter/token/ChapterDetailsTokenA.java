/*
 * Gson type token that captures Bean<ChapterDetails>, so a generic response keeps its element type
 * when parsed.
 */
package app.chapter.token;

import com.cyraren.comicmanhua.mvvm.model.bean.ChapterDetails;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.bean.Bean;

public final class ChapterDetailsTokenA extends TypeToken<Bean<ChapterDetails>> {

}
