/*
 * Internal Glide target for drawables whose callbacks discard the loaded drawable and ignore
 * clearing.
 */
package image

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

internal class DrawableResourceTarget : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = Unit
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
