package animation

import android.widget.ImageView
import app.ui.bindImageUrl
import com.raltanex.common.model.ImageUrl

/**
 * Loads an image that may be animated (a GIF or animated WebP behind its url); the image loader
 * plays an animated image as it comes and shows a still one as it is.
 */
fun ImageView.loadAnimatedImage(image: ImageUrl?) = bindImageUrl(image)
