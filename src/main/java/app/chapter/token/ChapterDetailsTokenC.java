/*
 * Subclass of TypeToken fixing Bean<ChapterDetails>, so Gson can parse that wrapper with its
 * element type.
 */
package app.chapter.token;

import com.cyraren.comicmanhua.mvvm.model.bean.ChapterDetails;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.bean.Bean;

public final class ChapterDetailsTokenC extends TypeToken<Bean<ChapterDetails>> {

}
