/*
 * Gson type token for a list of categories, passed when restoring cached categories.
 */
package app.comic.category.ui;

import com.cyraren.comicmanhua.mvvm.model.bean.Category;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CategoryListTypeToken extends TypeToken<List<? extends Category>> {}
