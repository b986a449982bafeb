package imageloading

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ViewTarget

/** Glide's RequestManager under the merged classes' name. */
typealias ImageRequests = com.bumptech.glide.o_2

/**
 * Glide's RequestBuilder as the merged classes drive it (made by RequestManager.as):
 * F = load, K = transition, C = into; the others are its options under their call names.
 */
class ImageRequest<T>(glide: Glide, requests: ImageRequests, transcodeClass: Class<T>, context: Context) {
    private var builder: RequestBuilder<T> = requests.manager.`as`(transcodeClass)

    fun overrideSize(width: Int, height: Int) = apply { builder = builder.override(width, height) }

    fun diskCache(strategy: DiskCacheStrategy) = apply { builder = builder.diskCacheStrategy(strategy) }

    fun skipMemoryCache() = apply { builder = builder.skipMemoryCache(true) }

    fun errorImage(resourceId: Int?) = apply { if (resourceId != null) builder = builder.error(resourceId) }

    fun applyOptions(options: BaseRequestOptions<*>) = apply { builder = builder.apply(options) }

    fun addListener(listener: RequestListener<T>) = apply { builder = builder.addListener(listener) }

    fun F(model: Any?) = apply { builder = builder.load(model) }

    fun K(transition: TransitionOptions<*, in T>) = apply { builder = builder.transition(transition) }

    fun C(view: ImageView): ViewTarget<ImageView, T> = builder.into(view)
}

/** The callback listener (image.CallbackRequestListener) as the merged classes make it. */
@Suppress("UNCHECKED_CAST")
internal fun <R> ImageRequestListener(onSuccess: Function1<*, *>?, onFailure: Function0<*>?, consumeEvent: Boolean): RequestListener<R> =
    image.CallbackRequestListener(onSuccess as ((R) -> Unit)?, onFailure as (() -> Unit)?, consumeEvent)
