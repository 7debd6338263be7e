/*
 * Gson type token for a list of comics, passed when restoring cached comics.
 */
package app.comic.category.ui;

import com.cyraren.comicmanhua.mvvm.model.bean.Comic;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ComicListTypeToken extends TypeToken<List<? extends Comic>> {}
