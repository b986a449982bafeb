package app.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable

/**
 * A flat background of [gradientColors] inset by [insetStart] px at the start and [insetBottom] px
 * at the bottom (none when null); with [rippleEnabled] a grey ripple shows over it on touch.
 */
fun createInsetLayer(
    gradientColors: Int,
    insetStart: Float,
    insetBottom: Float?,
    rippleEnabled: Boolean,
): Drawable {
    val fill = GradientDrawable()
    fill.setColor(gradientColors)
    val layer = LayerDrawable(arrayOf<Drawable>(fill))
    layer.setLayerInsetRelative(0, insetStart.toInt(), 0, 0, (insetBottom ?: 0f).toInt())
    return if (rippleEnabled) RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), layer, null) else layer
}
