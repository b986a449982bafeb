package verifyaccount

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import app.ui.DrawableFactory

/**
 * A background of this colour with [radius] px corners in the given [shape] (a GradientDrawable
 * shape constant, rectangle by default).
 */
fun Int.inset(radius: Float = 0f, shape: Int = GradientDrawable.RECTANGLE): LayerDrawable =
    DrawableFactory.createInsetLayer(color = this, cornerRadius = radius, shape = shape)
