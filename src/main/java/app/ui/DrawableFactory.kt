/*
 * Builds background drawables in code from GradientDrawable shapes: gradients with per-corner
 * radii, rounded or oval shapes with plain or dashed strokes, and fills with a coloured outline.
 * The gradient helpers all end in createCornerGradient, which picks a gradient, solid or blank
 * fill by colour count and then applies radii and alpha. createInsetLayer takes several sets of
 * alias parameters and checks them in a fixed order. It then either calls itself again with them
 * mapped onto its base parameters or hands off to createOutlinedFill, finally building one or two
 * plain layers. The object keeps no state between calls.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import androidx.core.content.ContextCompat
import `in`.raltanex.R

object DrawableFactory {

    /**
     * The two resource colours run from light to dark along the given orientation, with square
     * corners.
     */
    fun blueGradient(context: Context, orientation: GradientDrawable.Orientation): GradientDrawable {
        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.gradient_blue_light),
            ContextCompat.getColor(context, R.color.gradient_blue_dark)
        )
        return GradientDrawable(orientation, colors)
    }

    /**
     * cornerRadii takes eight values, an x and y radius per corner clockwise from top-left, so
     * passing each radius twice gives circular corners.
     */
    private fun createCornerGradient(
        colors: IntArray,
        orientation: GradientDrawable.Orientation,
        cornerTopLeft: Int,
        cornerTopRight: Int,
        cornerBottomRight: Int,
        cornerBottomLeft: Int,
        alpha: Int
    ): GradientDrawable {
        // Two or more colours give a gradient along orientation; exactly one gives a solid fill
        // and ignores orientation; an empty array leaves the fill unset.
        val gradientDrawable = when {
            colors.size > 1 -> GradientDrawable(orientation, colors)
            colors.size == 1 -> GradientDrawable().apply { setColor(colors[0]) }
            else -> GradientDrawable()
        }
        gradientDrawable.apply {
            cornerRadii = floatArrayOf(
                cornerTopLeft.toFloat(), cornerTopLeft.toFloat(),
                cornerTopRight.toFloat(), cornerTopRight.toFloat(),
                cornerBottomRight.toFloat(), cornerBottomRight.toFloat(),
                cornerBottomLeft.toFloat(), cornerBottomLeft.toFloat()
            )
            // Inside apply the parameter shadows the property, so "this." is needed to set the
            // drawable's alpha (0 to 255).
            this.alpha = alpha
        }
        return gradientDrawable
    }

    fun createGradient(
        gradientColors: IntArray,
        orientation: GradientDrawable.Orientation
    ): GradientDrawable {
        // Radius 0 gives square corners; alpha stays at the default 255, fully opaque.
        return createGradientWithDefaults(gradientColors, orientation, 0)
    }

    fun createGradientWithDefaults(
        colors: IntArray,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BOTTOM_TOP,
        cornerRadius: Int,
        alpha: Int = 255
    ): GradientDrawable {
        return createCornerGradient(
            colors = colors,
            orientation = orientation,
            cornerTopLeft = cornerRadius,
            cornerTopRight = cornerRadius,
            cornerBottomRight = cornerRadius,
            cornerBottomLeft = cornerRadius,
            alpha = alpha
        )
    }

    /**
     * Bottom-left is always square, so (8, 8, 0) rounds only the top corners; a null orientation
     * falls back to BOTTOM_TOP, the same as the default.
     */
    fun createCornerRadiiWithDefaults(
        colors: IntArray,
        orientation: GradientDrawable.Orientation? = GradientDrawable.Orientation.BOTTOM_TOP,
        cornerTopLeft: Int,
        cornerTopRight: Int,
        cornerBottomRight: Int,
        alpha: Int = 255
    ): GradientDrawable {
        return createCornerGradient(
            colors = colors,
            orientation = orientation ?: GradientDrawable.Orientation.BOTTOM_TOP,
            cornerTopLeft = cornerTopLeft,
            cornerTopRight = cornerTopRight,
            cornerBottomRight = cornerBottomRight,
            cornerBottomLeft = 0,
            alpha = alpha
        )
    }

    /** A card background: [bgColor] filled, corners of [radius] px, outlined [borderSize] px wide in [borderColor]. */
    fun convertToBgDrawable(bgColor: Int, radius: Float, borderSize: Int, borderColor: Int): LayerDrawable =
        createInsetLayer(bgColor = bgColor, borderRadius = radius, borderWidth = borderSize, borderColor = borderColor)

    /**
     * One rounded rectangle wrapped in a one-layer LayerDrawable; a null strokeWidth leaves it
     * without an outline.
     */
    fun createStrokedLayer(
        cornerRadius: Float,
        strokeWidth: Int?,
        color: ColorStateList?,
        strokeColor: ColorStateList?,
    ) = GradientDrawable().apply {
        mutate()
        shape = GradientDrawable.RECTANGLE
        alpha = 255
        setCornerRadius(cornerRadius)
        setColor(color) ?: run {
            setColor(Color.TRANSPARENT)
        }
        strokeWidth?.let {
            setStroke(it, strokeColor ?: ColorStateList.valueOf(Color.BLACK)) // Fallback stroke color
        }
    }.let { drawable ->
        LayerDrawable(arrayOf(drawable))
    }

    /**
     * A shape with the same radius on every corner, filled with [color] and, when [strokeWidth] is
     * above 0, outlined in [strokeColor] (black when null). [dashed] draws the outline in dashes of
     * the stroke width; [oval] makes the shape an oval instead of a rounded rectangle.
     */
    fun createRoundedDrawable(
        color: Int = Color.TRANSPARENT,
        radius: Float = 0f,
        insetValue: Int = 0,
        strokeWidth: Int = 0,
        strokeColor: Int? = null,
        dashed: Boolean = false,
        oval: Boolean = false
    ): Drawable {
        val shapeDrawable = GradientDrawable().apply {
            shape = if (oval) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(color)
            if (strokeWidth > 0) {
                if (dashed) {
                    // Dash length is four times the stroke width and the gap twice it, so a 3 px
                    // stroke gives 12 px dashes with 6 px gaps.
                    setStroke(strokeWidth, strokeColor ?: Color.BLACK, strokeWidth * 4f, strokeWidth * 2f)
                } else {
                    setStroke(strokeWidth, strokeColor ?: Color.BLACK)
                }
            }
        }
        // An inset of 4 wraps the shape so it is drawn 4 px in from every edge of the bounds; zero
        // or negative returns the bare shape.
        if (insetValue <= 0) return shapeDrawable
        return LayerDrawable(arrayOf(shapeDrawable)).apply {
            setLayerInset(0, insetValue, insetValue, insetValue, insetValue)
        }
    }

    fun createRoundedLayer(
        color: Int = Color.TRANSPARENT,
        cornerTopLeft: Float = 0f,
        cornerTopRight: Float = 0f,
        cornerBottomLeft: Float = 0f,
        cornerBottomRight: Float = 0f,
        strokeWidth: Int? = null,
        strokeColor: Int? = null,
        alpha: Int = 255
    ) = GradientDrawable().apply {
        mutate()
        shape = GradientDrawable.RECTANGLE
        this.alpha = alpha
        // The list lists bottom-right before bottom-left, unlike the parameters, to match the
        // clockwise order cornerRadii expects.
        cornerRadii = listOf(
            cornerTopLeft, cornerTopLeft,
            cornerTopRight, cornerTopRight,
            cornerBottomRight, cornerBottomRight,
            cornerBottomLeft, cornerBottomLeft
        ).toFloatArray()
        setColor(color)
        strokeWidth?.let { setStroke(it, strokeColor ?: Color.BLACK) }
    }.let { drawable ->
        LayerDrawable(arrayOf(drawable))
    }

    fun createInsetLayer(
        color: Int = Color.TRANSPARENT,
        cornerRadius: Float = 0f,
        shape: Int = GradientDrawable.RECTANGLE,
        strokeWidth: Int? = null,
        strokeColor: Int? = null,
        setInset: Boolean = false,
        dashLine: Boolean = false,
        alpha: Int = 255,
        // The names other screens give the parts: colorBg (with bgRadius) stands for color (with
        // cornerRadius); fillColor asks for a fill with an outline of strokeColor insetValue px
        // wide instead.
        colorBg: Int? = null,
        bgRadius: Float? = null,
        fillColor: Int? = null,
        insetValue: Int? = null,
        // radius: the name other screens give cornerRadius.
        radius: Float? = null,
        // More names other screens give the parts: bgColor / backgroundColor for color,
        // borderRadius for cornerRadius, borderWidth / borderColor for strokeWidth / strokeColor,
        // isDashed for dashLine; withRipple lays a light grey touch ripple over the result.
        bgColor: Int? = null,
        backgroundColor: Int? = null,
        borderRadius: Float? = null,
        borderWidth: Int? = null,
        borderColor: Int? = null,
        isDashed: Boolean? = null,
        withRipple: Boolean = false,
        // The filter card's names for the fillColor outline: its width in dp and its colour.
        strokeWidthDp: Int? = null,
        insetColor: Int? = null
    ): LayerDrawable {
        // Groups are checked in a fixed order, and each re-call drops the group just resolved so
        // it ends on a later branch. Here color falls back from bgColor to backgroundColor and
        // radius from borderRadius to radius to cornerRadius; strokeWidthDp and insetColor are not
        // passed on.
        if (bgColor != null || backgroundColor != null || borderRadius != null || borderWidth != null ||
            borderColor != null || isDashed != null || withRipple
        ) {
            val layer = createInsetLayer(
                bgColor ?: backgroundColor ?: color, borderRadius ?: radius ?: cornerRadius, shape,
                borderWidth ?: strokeWidth, borderColor ?: strokeColor, setInset, isDashed ?: dashLine, alpha,
                colorBg, bgRadius, fillColor, insetValue
            )
            // RippleDrawable is itself a LayerDrawable; with a null mask the ripple is clipped to
            // the layer it wraps.
            return if (withRipple) RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), layer, null) else layer
        }
        if (radius != null) {
            return createInsetLayer(
                color, radius, shape, strokeWidth, strokeColor, setInset, dashLine, alpha,
                colorBg, bgRadius, fillColor, insetValue
            )
        }
        // Only the first eight parameters are forwarded, so a fillColor passed with colorBg or
        // bgRadius has no effect.
        if (colorBg != null || bgRadius != null) {
            return createInsetLayer(
                colorBg ?: color, bgRadius ?: cornerRadius, shape, strokeWidth, strokeColor,
                setInset, dashLine, alpha
            )
        }
        if (fillColor != null) {
            // insetValue is taken as pixels. Without it, strokeWidthDp is scaled by the system
            // density, so 2 dp at density 3.0 gives 6 px; with neither, the outline is 0 px.
            val outlineWidth = insetValue
                ?: strokeWidthDp?.let { (it * android.content.res.Resources.getSystem().displayMetrics.density).toInt() }
                ?: 0
            return createOutlinedFill(fillColor, cornerRadius, outlineWidth, strokeColor ?: insetColor)
        }
        val gradient = GradientDrawable() // outer layer
        gradient.mutate()
        gradient.setShape(shape)
        gradient.alpha = alpha
        gradient.setCornerRadius(cornerRadius)
        gradient.setColor(color)
        strokeWidth?.let {
            if (dashLine) {
                // Dash and gap are fixed at 8 px and 10 px whatever the stroke width.
                gradient.setStroke(it, strokeColor ?: Color.BLACK, 8f, 10f)
            } else {
                gradient.setStroke(it, strokeColor ?: Color.BLACK)
            }
        }
        // Both layers get the same shape, colour and stroke, but only the outer one gets alpha.
        // The inner layer is drawn on top, inset 1 px on the left, right and bottom, and not at
        // the top.
        return if (setInset) {
            val gradient2 = GradientDrawable() // inner layer
            gradient2.mutate()
            gradient2.setShape(shape)
            gradient2.setCornerRadius(cornerRadius)
            gradient2.setColor(color)
            strokeWidth?.let {
                if (dashLine) {
                    gradient2.setStroke(it, strokeColor ?: Color.BLACK, 8f, 10f)
                } else {
                    gradient2.setStroke(it, strokeColor ?: Color.BLACK)
                }
            }
            val gradientList = arrayOf<Drawable>(gradient, gradient2)
            val layerDrawable = LayerDrawable(gradientList)
            layerDrawable.mutate()
            layerDrawable.setLayerInset(0, 0, 0, 0, 0)
            layerDrawable.setLayerInset(1, 1, 0, 1, 1)
            layerDrawable
        } else {
            val gradientList = arrayOf<Drawable>(gradient)
            LayerDrawable(gradientList)
        }
    }

    /**
     * A rounded fill of fillColor. With a strokeColor, the fill is drawn over a shape of that
     * colour and inset by insetValue px on every side, so the colour shows as an outline of that
     * width.
     */
    private fun createOutlinedFill(fillColor: Int, cornerRadius: Float, insetValue: Int, strokeColor: Int?): LayerDrawable {
        val fill = GradientDrawable().apply {
            mutate()
            shape = GradientDrawable.RECTANGLE
            setCornerRadius(cornerRadius)
            setColor(fillColor)
        }
        // Without a stroke colour insetValue is ignored. Otherwise an inset of 2 leaves a 2 px
        // band of the outline colour around the fill, whose corners use the same radius.
        if (strokeColor == null) return LayerDrawable(arrayOf<Drawable>(fill))
        val outline = GradientDrawable().apply {
            mutate()
            shape = GradientDrawable.RECTANGLE
            setCornerRadius(cornerRadius)
            setColor(strokeColor)
        }
        return LayerDrawable(arrayOf<Drawable>(outline, fill)).apply {
            setLayerInset(1, insetValue, insetValue, insetValue, insetValue)
        }
    }

}
