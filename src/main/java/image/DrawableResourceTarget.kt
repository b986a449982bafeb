package image

import android.graphics.drawable.Drawable

import e6.c_2

import f6.d_2

/**
 * Both callbacks do nothing, so the loaded drawable and placeholder are ignored.
 */
internal class DrawableResourceTarget : c_2<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: d_2<in Drawable>?) = Unit
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
