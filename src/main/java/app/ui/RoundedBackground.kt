package app.ui

import android.graphics.drawable.Drawable

/**
 * A rectangle filled with color, all four corners rounded by cornerRadius (px), with a black
 * stroke of strokeWidth px when one is given.
 */
fun roundedBackground(color: Int, cornerRadius: Float, strokeWidth: Int?): Drawable =
    DrawableFactory.createRoundedLayer(
        color = color,
        cornerTopLeft = cornerRadius,
        cornerTopRight = cornerRadius,
        cornerBottomLeft = cornerRadius,
        cornerBottomRight = cornerRadius,
        strokeWidth = strokeWidth,
    )
