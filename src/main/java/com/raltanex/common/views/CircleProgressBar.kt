/*
 * Draws a circular progress ring: a full light-grey track circle with a primary-coloured arc over
 * it. onSizeChanged computes the centre, radius and arc bounds once per size change, and onDraw
 * reuses them. Setting progress invalidates the view, so the arc is redrawn with the new sweep.
 */
package com.raltanex.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import `in`.raltanex.R

class CircleProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * A fraction of the full circle, not clamped: 0.25 sweeps 90 degrees and 1 draws the full
     * ring.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Passed straight to Paint, so the width is in pixels.
     */
    private val strokeWidth = 5f
    private val trackPaint: Paint
    private val progressPaint: Paint
    private val arcBounds = RectF()
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    init {
        val progressColor = resources.getColor(R.color.colorPrimary)

        trackPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.indcolors_grey_light)
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressBar.strokeWidth
            isAntiAlias = true
        }
        progressPaint = Paint().apply {
            color = progressColor
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressBar.strokeWidth
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawCircle(centerX, centerY, radius, trackPaint)

        // Starting at 270 degrees puts the arc's origin at the top, and it sweeps clockwise;
        // progress 0.5 ends at the bottom after passing through the right side.
        val sweepAngle = 360f * progress
        canvas?.drawArc(
            arcBounds, 270f, sweepAngle, false, progressPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = w / 2f
        centerY = h / 2f
        // Radius comes from the shorter side. A view 100 wide and 100 tall gives radius 45, and a
        // shorter height shrinks the circle to fit.
        radius = minOf(centerX, centerY) - strokeWidth
        arcBounds.set(
            centerX - radius, centerY - radius, centerX + radius, centerY + radius
        )
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
