/*
 * Draws a moving translucent band over its children. setShimmering starts an endless animator on
 * the ovalX property, whose setter moves the band and requests a redraw. dispatchDraw paints the
 * band after the children, but only while animating is set.
 */
package com.raltanex.common.indwidget.indstocks.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import `in`.raltanex.R

open class ShimmerLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var animator: ObjectAnimator? = null
    private var translateX = -150f // Initial x-offset for shimmer effect
    private var animating: Boolean = false
    private val rotationDegrees = 20f // Rotation angle of the shimmer band

    /**
     * The gradient fades from transparent to this color at its middle and back again, so the band
     * is brightest at its centre.
     */
    val white = ContextCompat.getColor(context, R.color.bg_white_ten_percent_alpha)
    val gradientColors = intArrayOf(0x00000000, white, 0x00000000)

    val gradientPositions = floatArrayOf(0f, .5f, 1f)

    // Shimmer effect paint with LinearGradient
    private val shimmerPaint = Paint().apply {
        // The gradient spans 300 pixels along x, and CLAMP keeps its transparent end colors beyond
        // that span, so only a 300-wide band is visible.
        shader = LinearGradient(
            0f, 0f,  // Start of gradient at top-left
            300f, 0f, // End of gradient at top-right
            gradientColors, gradientPositions, Shader.TileMode.CLAMP
        )
        style = Paint.Style.FILL
    }

    // Set up the shimmer animation
    fun setShimmering(shimmering: Boolean) {
        if (shimmering) {
            animator?.end()
            animator = null
            // The animator finds setOvalX through the property name ovalX, so renaming that method
            // stops the animation. The end value is the width measured at this call; before the
            // first measure it is 0, and the band then only travels from -150 to 0.
            animator = ObjectAnimator.ofFloat(this, "ovalX", -150f, measuredWidth.toFloat()).apply {
                duration = 1200
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
            animator?.start()
            animating = true
        } else {
            animator?.end()
            animator = null
            animating = false
        }
    }

    // Custom property setter for animation

    fun setOvalX(x: Float) {
        translateX = x
        invalidate() // Request to redraw with the new gradient position
    }

    final override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!animating) return
        // Shifting the shader by translateX keeps the gradient aligned with the band. For example,
        // at translateX 100 the gradient spans 100 to 400, with its peak at 250.
        val matrix = Matrix()
        matrix.setTranslate(translateX, 0f)
        shimmerPaint.shader.setLocalMatrix(matrix)
        // Draw the rotated shimmer effect
        val rect = RectF(translateX, 0f, translateX + 300, 0f + measuredHeight)
        // save and restore keep the rotation from affecting any later drawing on this canvas.
        canvas.save()
        canvas.rotate(rotationDegrees, rect.centerX(), rect.centerY())
        canvas.drawRect(translateX, -150f, translateX + 300, 150f, shimmerPaint)
        canvas.restore()
    }
}
