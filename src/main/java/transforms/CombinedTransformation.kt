package transforms

import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation

/** Glide's MultiTransformation over the given bitmap transformations. */
@Suppress("UNCHECKED_CAST")
fun <T> CombinedTransformation(transformations: Collection<*>): MultiTransformation<Bitmap> =
    MultiTransformation(transformations as Collection<Transformation<Bitmap>>)
