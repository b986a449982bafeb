/*
 * Glide target for bitmaps whose ready and cleared callbacks do nothing, so the loaded bitmap is
 * dropped and any effect comes from request listeners.
 */
package image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

class BitmapResourceTarget : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = Unit
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
