// Stand-in for TimelineView (com.github.vipulasri:timelineview, JCenter only): a vertical timeline cell
// drawing its marker in the middle and the line above (start) and below (end) it.
// e / f / b() are the R8 names the app's code uses for the start-line flag, the end-line flag and
// initLine() (re-measure and redraw).
package com.github.vipulasri.timelineview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

class TimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    @JvmField var e: Boolean = true
    @JvmField var f: Boolean = true

    private var marker: Drawable? = null
    private val density = resources.displayMetrics.density
    private val markerSize = (20 * density).toInt()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = 2 * density
    }

    fun setMarker(marker: Drawable?) {
        this.marker = marker
        b()
    }

    fun b() {
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = resolveSize(markerSize + paddingLeft + paddingRight, widthMeasureSpec)
        val h = resolveSize(markerSize + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val top = (height - markerSize) / 2
        val bottom = top + markerSize
        if (e) canvas.drawLine(cx, 0f, cx, top.toFloat(), linePaint)
        if (f) canvas.drawLine(cx, bottom.toFloat(), cx, height.toFloat(), linePaint)
        marker?.let {
            val left = (width - markerSize) / 2
            it.setBounds(left, top, left + markerSize, bottom)
            it.draw(canvas)
        }
    }
}
