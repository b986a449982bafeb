/*
 * Draws a horizontal progress bar at the view's vertical centre: a track line from x 4 to the
 * width minus 4, and a progress line from x 4 to a length proportional to the progress percentage.
 * onMeasure caches the width and centre, and setProgressData recomputes the length from that
 * cached width before redrawing, so either order of measuring and setting progress ends with a
 * consistent length.
 */
package com.raltanex.common.mfWidgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import `in`.raltanex.R

class CustomLineProgressView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    private val progressPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.indcolors_ind_blue)
        strokeWidth = 10f
        isDither = true
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        pathEffect = CornerPathEffect(10f)
    }

    private val trackPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.indcolors_tretiary_blue)
        strokeWidth = 10f
        isAntiAlias = true
        isDither = true
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        pathEffect = CornerPathEffect(10f)
    }
    /**
     * Percentage, normally 0 to 100; it is not clamped, so 150 draws beyond the track.
     */
    private var progress = 0.0f
    private var progressWidth = 0f
    private var trackWidth = 0f
    /**
     * Cached copy of the measured width, still 0 before the first measure pass.
     */
    private var measuredWidth = 0
    private var centerY = 0f

    val path = Path()
    private var progressPoints = arrayListOf<PointF>()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(4f, centerY, trackWidth, centerY, trackPaint)
        canvas.drawLine(4f, centerY, progressWidth, centerY, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth = getMeasuredWidth()
        centerY = (measuredHeight / 2).toFloat()
        trackWidth = measuredWidth.toFloat() - 4f
        // Progress is a percentage of the measured width: a 300px width at 40 gives 120px. This
        // width is computed during measurement and whenever progress is set.
        progressWidth = measuredWidth.toFloat() / 100.0f * progress
    }

    fun setProgressData(number: Number) {
        this.progress = number.toFloat()
        // Before the first measure the cached width is 0, so the bar stays empty until onMeasure
        // recomputes it from the stored progress.
        progressWidth = measuredWidth.toFloat() / 100.0f * progress
        invalidate()
    }
}
