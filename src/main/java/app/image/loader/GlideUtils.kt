/*
 * Builds a Glide load in steps: with(context) gives a Loader, load(url) gives a Request, and
 * into(view) starts the load with any placeholder and transformation set on that Request.
 */
package app.image.loader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/** Image loading over Glide. */
object GlideUtils {
    @JvmStatic
    fun with(context: Context) = Loader(context)

    class Loader(private val context: Context) {
        fun load(url: String?) = Request(context, url)
    }

    class Request(private val context: Context, private val url: String?) {
        /** Shown while the image loads and when it fails; 0 for none. */
        var placeholder = 0
        private var transformation: BitmapTransformation? = null

        /**
         * Keeps only the last transformation given.
         */
        fun transform(transformation: BitmapTransformation) = apply { this.transformation = transformation }

        fun into(view: ImageView) {
            var request = Glide.with(context).load(url)
            // A placeholder of 0 adds neither a placeholder nor an error image; any other value is
            // used for both.
            if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
            transformation?.let { request = request.transform(it) }
            request.into(view)
        }
    }
}
