package graphics.transform.bitmap.rounded

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops an image to fill its view and rounds its corners, with radii in dp. The corners are round,
 * so the larger radius serves both.
 */
class RoundedCornersTransform(context: Context, radiusXDp: Int, radiusYDp: Int) : BitmapTransformation() {
    /**
     * The radius is in pixels: 4 dp and 6 dp at density 3 give 18.
     */
    private val radius = (maxOf(radiusXDp, radiusYDp) * context.resources.displayMetrics.density).toInt()

    /**
     * Cropped first, so the corners are cut at the final size.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the key, so images with different radii are cached apart.
        messageDigest.update("RoundedCornersTransform$radius".toByteArray())
    }
}
