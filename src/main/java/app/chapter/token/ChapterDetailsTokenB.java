/*
 * Gson type token for Bean<ChapterDetails>; subclassing keeps the generic argument available at
 * runtime.
 */
package app.chapter.token;

import com.cyraren.comicmanhua.mvvm.model.bean.ChapterDetails;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.bean.Bean;

public final class ChapterDetailsTokenB extends TypeToken<Bean<ChapterDetails>> {
}
