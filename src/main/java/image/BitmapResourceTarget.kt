package image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import e6.c_2

import f6.d_2

/**
 * Both callbacks do nothing, so the loaded bitmap and placeholder are ignored.
 */
class BitmapResourceTarget : c_2<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: d_2<in Bitmap>?) = Unit
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
