/*
 * Helpers that redraw a drawable into a fixed-size bitmap, and tint a drawable when a colour is
 * given.
 */
package app.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Returns the drawable itself if either size is null; otherwise it sets this drawable's own bounds
 * to the size and paints it onto a new ARGB_8888 bitmap.
 */
internal fun Drawable.rasterize(context: Context, widthPx: Int?, heightPx: Int?): Drawable {
    if (widthPx == null || heightPx == null) return this
    val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, widthPx, heightPx)
    draw(canvas)
    return BitmapDrawable(context.resources, bitmap)
}

internal fun Drawable.applyTint(@ColorInt tint: Int?) {
    // A null tint leaves the drawable untouched.
    tint?.let { androidx.core.graphics.drawable.DrawableCompat.setTintList(this, ColorStateList.valueOf(it)) }
}
