/*
 * Glide request listener that forwards a failed load to onFailure and a finished one to onSuccess,
 * either of which may be null.
 */
package image

import com.bumptech.glide.load.engine.GlideException

import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target

internal class CallbackRequestListener<R>(
    private val onSuccess: ((R) -> Unit)?,
    private val onFailure: (() -> Unit)?,
    private val consumeEvent: Boolean
) : RequestListener<R> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean {
        onFailure?.invoke()
        // Glide skips notifying the target when a listener returns true, so consumeEvent = false
        // blocks the target and true lets it run.
        return !consumeEvent
    }

    override fun onResourceReady(resource: R & Any, model: Any, target: Target<R>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onSuccess?.invoke(resource)
        return !consumeEvent
    }
}
