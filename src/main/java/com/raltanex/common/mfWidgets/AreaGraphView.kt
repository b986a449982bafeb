/*
 * Plots a list of integer points as a shaded area, a connecting line and a dot at each point. Both
 * passes walk the points in list order and map them through scaleX and scaleY, which divide by
 * maxX and maxY, so those must be above zero and the points filled before the view draws. The
 * first pass shades a four-sided shape under each consecutive pair; the second draws the line
 * between each pair and then the dots on top.
 */
package com.raltanex.common.mfWidgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.graphs.DataPoint
import `in`.raltanex.R

class AreaGraphView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    var mFillColor = ContextCompat.getColor(context, R.color.indcolors_tretiary_blue)
    var mStrokeColor = ContextCompat.getColor(context, R.color.indcolors_ind_blue)

    internal val strokePaint = Paint().apply {
        color = mStrokeColor
        strokeWidth = 7f
        style = Paint.Style.STROKE
    }

    internal val fillPaint = Paint().apply {
        color = mStrokeColor
    }

    internal val areaPaint = Paint().apply {
        color = mFillColor
        strokeWidth = 7f
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
    }

    internal val linePaint = Paint().apply {
        color = mStrokeColor
        strokeWidth = 7f
        isAntiAlias = true
    }

    // maximum x and y points in this graph
    internal var maxX = 0
    internal var maxY = 0

    /**
     * Drawn in list order, each point joined to the next, so callers supply them sorted by x.
     */
    internal val points = arrayListOf<DataPoint>()
    val path = Path()

    /**
     * Maps 0..maxX onto the view width: with maxX 10 and width 500, x 4 lands at 200.
     */
    private fun scaleX(x: Int) = x.toFloat() / maxX * width

    /**
     * Leaves 12px of height unused, and y grows downward as on the canvas: with maxY 100 and
     * height 312, y 50 lands at 150.
     */
    private fun scaleY(y: Int) = y.toFloat() / maxY * (height - 12)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.apply {
            reset()
            points.forEachIndexed { index, point ->
                if (index < points.size - 1) {
                    val startPoint = point
                    val endPoint = points[index + 1]
                    val startX = scaleX(startPoint.xVal)
                    val startY = scaleY(startPoint.yVal)
                    val endX = scaleX(endPoint.xVal)
                    val endY = scaleY(endPoint.yVal)
                    // move to starting point
                    moveTo(startX, startY)
                    // add line from starting point to bottom corner
                    lineTo(startX, scaleY(height))
                    // add line from bottom corner to endpoint corner
                    lineTo(endX, scaleY(height))
                    // add line up to end point
                    lineTo(endX, endY)
                    canvas.drawPath(path, areaPaint)
                }
            }
        }

        points.forEachIndexed { index, point ->
            var startX = scaleX(point.xVal)
            // Shifts the first dot 10px right and the last 10px left so edge dots stay inside the
            // view; a single point takes only the first shift. Lines still use the unshifted
            // positions.
            if (index == 0) {
                startX += 10f
            } else if (index == points.size - 1) {
                startX -= 10f
            }
            val startY = scaleY(point.yVal)

            if (index < points.size - 1) {
                val startPoint = point
                val endPoint = points[index + 1]
                val endX = scaleX(startPoint.xVal)
                val endY = scaleY(startPoint.yVal)
                val newEndX = scaleX(endPoint.xVal)
                val newEndY = scaleY(endPoint.yVal)
                path.apply {
                    canvas.drawLine(endX, endY, newEndX, newEndY, linePaint)
                }
            }
            // The filled dot and its 7px outline share the stroke colour, fill drawn first.
            canvas.drawCircle(startX, startY, 7f, fillPaint)
            canvas.drawCircle(startX, startY, 7f, strokePaint)
        }
    }
}
