/*
 * Feeds the chart base from two parallel lists, labels and values, read at the same index. The
 * value count follows values, and the bounds are stretched using a fixed fill ratio of 0.8.
 */
package app.chart

import android.graphics.RectF
import app.charting.ChartBase

class BarChartSeries : ChartBase() {
    val labels = arrayListOf<String>()
    val values = arrayListOf<Float>()

    override val valueCount: Int
        get() = values.size

    override val paddedBounds: RectF
        get() {
            // Grows the bounds vertically by the unfilled share, split evenly above and below.
            val r = super.paddedBounds
            val h = r.height()
            // With a height of 100 and ratio 0.8, pad is 10, so the bounds grow to a height of
            // 120.
            val pad = (h - fillRatio * h) / 2
            r.top -= pad
            r.bottom += pad
            return r
        }

    override fun getLabel(i: Int): Any = labels[i]

    override fun getValue(i: Int) = values[i]

    override val fillRatio: Float
        get() = 0.8f
}
