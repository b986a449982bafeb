/*
 * Fills the view with a resource colour except for a round hole in the middle, then draws a dashed
 * arc just outside the hole that grows clockwise from the top. onDraw builds an inverse-filled
 * circle path and clips to it, so the fill and the track circle land only outside the hole.
 * setProgress turns a fraction into the arc's angle and requests a redraw.
 */
package com.raltanex.common.kyc.kycliveliness

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.common.format.PALETTE_COLORS
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import kotlin.math.ceil

class DonutView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val clearPaint = Paint()
    private val path = Path()

    private val backgroundColor = "#FFFFFF"

    internal val trackPaint: Paint
    private val progressPaint: Paint

    init {
        PALETTE_COLORS
        trackPaint = Paint()
        trackPaint.color = ContextCompat.getColor(context, R.color.transparent)
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeWidth = 16f.numberToDp(context)
        progressPaint = Paint()
        progressPaint.color = ContextCompat.getColor(context, R.color.indcolors_green)
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = 8f.numberToDp(context)
        progressPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        clearPaint.color = Color.TRANSPARENT
    }

    /**
     * Arc length in degrees, drawn clockwise from -90, the top of the circle; set by setProgress.
     */
    internal var sweepAngle: Float = 0F

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        val x = width / 2f
        val y = height / 2f
        // The hole radius is the smaller of half the padded width and a third of the padded
        // height, less 16dp: a 600x600 view with no padding gives min(300, 200) minus 16dp. The
        // centre ignores padding.
        val radiusX = (width - paddingLeft - paddingRight) / 2f
        val radiusY = (height - paddingTop - paddingBottom) / 3f
        val mRadius = if (radiusY < radiusX) radiusY else radiusX
        val radius = mRadius - 16f.numberToDp(context)
        path.addCircle((x).toFloat(), (y).toFloat(), (radius).toFloat(), Path.Direction.CW)
        // Inverse even-odd fill makes the path cover everything outside the circle, so clipPath
        // keeps all later drawing out of the hole.
        path.fillType = Path.FillType.INVERSE_EVEN_ODD
        canvas.drawPath(path, clearPaint)
        canvas.clipPath(path)
        canvas.drawColor(
            ContextCompat.getColor(context, R.color.indcolors_ind_white).parseColorOrDefault(backgroundColor)
        )
        canvas.drawCircle((x).toFloat(), (y).toFloat(), (radius).toFloat(), trackPaint)
        // At 12dp beyond the hole with an 8dp stroke, the arc spans 8dp to 16dp outside the hole,
        // so the clip does not cut it.
        val progressRadius = radius + 12f.numberToDp(context)
        canvas.drawArc(
            x - progressRadius, y - progressRadius, x + progressRadius, y + progressRadius, -90F,
            sweepAngle, false, progressPaint
        )
    }

    fun setProgress(progressPercentage: Float) {
        // Takes a fraction, not a percentage, rounding up: 0.25 gives 90 degrees, and 0.333 gives
        // 119.88, raised to 120. Android's drawArc draws a full circle for sweeps of 360 or more.
        sweepAngle = ceil(360 * progressPercentage)
        invalidate()
    }
}
