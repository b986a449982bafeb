/*
 * Draws bar charts through the charting library's BarChartRenderer with rounded shapes. m draws
 * each bar of a data set as a path from createRoundedRectPath, with only the top corners rounded.
 * When g.e() holds, m first draws full-height background rectangles with drawRoundRect. g draws
 * highlighted bars with the same path. cornerRadius is read on every draw, and 0 gives square
 * corners. The constructor's alpha is applied to each bar color.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.utils.ViewPortHandler
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class RoundedBarChartRenderer(
        chart: BarChart,
        animator: ChartAnimator,
        viewPortHandler: ViewPortHandler,
        private val alpha: Int?
) : BarChartRenderer(chart, animator, viewPortHandler) {

    var cornerRadius = 0
    /**
     * Reused across background bars: left and right come from the entry, while top and bottom are
     * overwritten after the transform.
     */
    private val rectBuffer = RectF()

    override fun m(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val transformer = g.a(dataSet.K())

        k.color = dataSet.g()
        dataSet.a0()
        k.strokeWidth = e7.i_2.c(0f)
        j.color = dataSet.o0()
        dataSet.a0()

        if (g.e()) {
            // draw the whole background
            j.color = dataSet.o0()
            val barData = g.barData
            val barWidth = barData.j
            val barWidthHalf = barWidth / 2.0f
            // With the factor 1.0 below, endIndex equals this count, e.g. 7 entries give min(7, 7)
            // = 7.
            val entries = dataSet.C0()

            val startIndex = 0
            val endIndex = Math.min(
                    Math.ceil((entries * 1.0f).toDouble()).toInt(),
                    dataSet.C0()
            )

            for (i in startIndex until endIndex) {
                val e = dataSet.r(i) as BarEntry
                val x = e.c

                rectBuffer.left = x - barWidthHalf
                rectBuffer.right = x + barWidthHalf
                transformer.i(rectBuffer)

                val viewPort = a_5 as ViewPortHandler
                // A bar failing the right-edge check is skipped, but one failing the left-edge
                // check ends the loop, so nothing after it is drawn.
                if (!viewPort.e(rectBuffer.right)) {
                    continue
                }

                if (!viewPort.f(rectBuffer.left)) {
                    break
                }

                // Top and bottom come from viewPort.b rather than the entry, so every background
                // rectangle has the same height.
                rectBuffer.top = viewPort.b.top
                rectBuffer.bottom = viewPort.b.bottom
                c.drawRoundRect(rectBuffer, cornerRadius.toFloat(), cornerRadius.toFloat(), j)
            }
        }

        i[index].c = 1f
        i[index].d = 1f

        i[index].f = g.d(dataSet.K())
        i[index].g = g.barData.j
        i[index].b(dataSet)

        val buffer = i[index].b

        transformer.f(buffer)

        val isSingleColor = dataSet.B().size == 1

        if (isSingleColor) {
            this.c.color = dataSet.L()
        }

        var j = 0

        // The buffer holds four floats per bar, read as left, top, right, bottom, so the bar index
        // is j / 4: j = 8 selects color index 2.
        while (j < buffer.size) {
            val viewPort = a_5 as ViewPortHandler
            if (!viewPort.e(buffer[j + 2])) {
                j += 4
                continue
            }

            if (!viewPort.f(buffer[j])) {
                break
            }

            if (!isSingleColor) {
                // Set the color for the currently drawn value.
                this.c.color = dataSet.l0(j / 4)
            }

            dataSet.c0()
            dataSet.G()

            val barRect = RectF(buffer[j], buffer[j + 1], buffer[j + 2], buffer[j + 3])
            val barPath = createRoundedRectPath(barRect, cornerRadius.toFloat(), cornerRadius.toFloat())

            // Read after the per-bar color is set above; a null alpha passes 255.
            val barColor = this.c.color
            // This is the color actually drawn: the paint color chosen above with the alpha
            // applied.
            val modifiedBarColor = c1.a_2.c(barColor, alpha ?: 255)

            this.c.color = modifiedBarColor
            c.drawPath(barPath, this.c)

            j += 4
        }
    }

    /**
     * Skips highlights whose set is null or fails F0, or whose entry fails k; the rest are drawn
     * with paint d as top-rounded paths.
     */
    override fun g(c: Canvas, indices: Array<Highlight>) {
        val barData = g.barData

        for (high in indices) {
            val set = barData.b(high.f)

            if (set == null || !set.F0()) {
                continue
            }

            val e = set.W(high.a, high.b)

            if (!k(e, set)) {
                continue
            }

            val trans = g.a(set.K())

            d.color = set.A0()
            d.alpha = set.v0()

            // Stacked handling needs both a non-negative stack index high.g and a non-null e.d;
            // otherwise the bar runs from e.a to 0.
            val isStack = high.g >= 0 && e.d != null

            var y1: Float
            var y2: Float

            if (isStack) {
                // When g.c() holds, the whole stack from e.g to -e.f is used; otherwise only the
                // range at index high.g is used.
                if (g.c()) {
                    y1 = e.g
                    y2 = -e.f
                } else {
                    val range = e.e[high.g]
                    y1 = range.a
                    y2 = range.b
                }
            } else {
                y1 = e.a
                y2 = 0f
            }

            // Half the bar width goes to o with the x and y values; p then fills h, which is
            // copied before the path is built.
            o(e.c, y1, y2, barData.j / 2f, trans)
            p(high, h)

            // Copy the highlight rect into a new RectF instance
            val rectCopy = RectF(h.left, h.top, h.right, h.bottom)

            // Calculate the rounded rectangle path for the copied rect
            val roundedRectPath = createRoundedRectPath(rectCopy, cornerRadius.toFloat(), cornerRadius.toFloat())

            c.drawPath(roundedRectPath, d)
        }
    }

    companion object {
        /**
         * Builds a closed path over rectBuffer with curved top corners and square bottom corners.
         * Negative radii become 0, and each radius is capped at half the width or height. For
         * example, a 20 x 100 rect with radii 30 and 30 gives 10 and 30, so the top edge has no
         * straight part and each side has a 40 px straight run.
         */
        fun createRoundedRectPath(rectBuffer: RectF, arcWidthInPix: Float, arcHeightInPix: Float): Path {
            val top = rectBuffer.run { top }
            val left = rectBuffer.run { left }
            val right = rectBuffer.run { right }
            val bottom = rectBuffer.run { bottom }
            val arcWidth = if(arcWidthInPix < 0) 0f else arcWidthInPix
            val arcHeight = if(arcHeightInPix < 0) 0f else arcHeightInPix
            return Path().apply {
                val chartWidth = right - left
                val chartHeight = bottom - top

                val arcCompensatedWidth = if(arcWidth > (chartWidth/2)) (chartWidth/2) else arcWidth
                val arcCompensatedHeight = if(arcHeight > (chartHeight/2)) (chartHeight/2) else arcHeight

                val arcStraightWidth = (chartWidth - 2 * arcCompensatedWidth)
                val arcStraightHeight = (chartHeight - 2 * arcCompensatedHeight)

                // Goes from the right edge into the top-right curve, runs left, curves down the
                // top-left corner and goes down the left side; straight segments then trace the
                // bottom and right edges back to the start.
                moveTo(right, top + arcCompensatedHeight)
                rQuadTo(0f, -arcCompensatedHeight, -arcCompensatedWidth, -arcCompensatedHeight)
                rLineTo(-arcStraightWidth, 0f)
                rQuadTo(-arcCompensatedWidth, 0f, -arcCompensatedWidth, arcCompensatedHeight)
                rLineTo(0f, arcStraightHeight)
                rLineTo(0f,arcCompensatedHeight)

                rLineTo(arcCompensatedWidth,0f)
                rLineTo(arcStraightWidth,0f)

                rLineTo(arcCompensatedWidth,0f)
                rLineTo(0f,-arcCompensatedHeight)
                rLineTo(0f,-arcStraightHeight)

                close()
            }
        }
    }
}
