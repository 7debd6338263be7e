/*
 * Opens ComicDetailsActivity through ActivityRouter when a comic in the grid is tapped, passing
 * that comic's id in a Bundle under the key id. The binding must be a RatingBinding and the data a
 * Comic, or the casts throw.
 */
package app.comic.category.ui;

import android.os.Bundle;
import android.view.View;

import com.cyraren.comicmanhua.mvvm.model.bean.Comic;
import com.cyraren.comicmanhua.mvvm.view.activity.ComicDetailsActivity;

import app.ui.binding.RatingBinding;
import app.common.tools.base.ItemAdapter;
import app.base.ui.router.ActivityRouter;
import kotlin.jvm.internal.Intrinsics;

public final class ComicClickListener implements ItemAdapter.OnItemClickListener {

    @Override
    public void onItemClick(View view, Object binding, Object data, int position) {
        RatingBinding binding2 = (RatingBinding) binding;
        Comic bean = (Comic) data;
        Intrinsics.checkNotNullParameter(binding2, "binding");
        Intrinsics.checkNotNullParameter(bean, "data");
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        ActivityRouter.start(ComicDetailsActivity.class, bundle);
    }
}
