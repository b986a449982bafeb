/*
 * Overrides MPAndroidChart's bar drawing so each bar is painted as a rounded rectangle. For a data
 * set it fills the bar buffer, transforms it to screen coordinates, and then walks it four floats
 * per bar, choosing the paint colour before each draw.
 */
package chart

import android.graphics.Canvas
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class RoundedBarChartRenderer(
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Radius in pixels, used for both the x and the y corner.
     */
    val cornerRadius = 8f

    override fun m(c: Canvas, dataSet: IBarDataSet, index: Int) {

        val trans = g.a(dataSet.K())

        // The buffer holds left, top, right and bottom for each bar in turn, so bar k starts at
        // index 4k.
        val bufferBar = i[index]
        bufferBar.c = 1f
        bufferBar.d = 1f

        bufferBar.f = g.d(dataSet.K())
        bufferBar.g = g.barData.j
        bufferBar.b(dataSet)

        val bufferCopy = bufferBar.b
        trans.f(bufferCopy)

        // With one colour, the paint is set once before the loop. Otherwise it is reset per bar
        // from colour index j / 4, so the bar at offset 8 takes colour 2.
        val isOneColor = dataSet.B().size == 1

        if (isOneColor) {
            this.c.color = dataSet.L()
        }

        var j = 0
        while (j < bufferCopy.size) {


            if (!(a_5 as ViewPortHandler).e(bufferCopy[j + 2])) {
                j += 4
                continue
            }

            if (!(a_5 as ViewPortHandler).f(bufferCopy[j])) {
                break
            }

            if (!isOneColor) {
                this.c.color = dataSet.l0(j / 4)
            }

            dataSet.c0()
            dataSet.G()

            val left = bufferCopy[j]
            val top = bufferCopy[j + 1]
            val right = bufferCopy[j + 2]
            val bottom = bufferCopy[j + 3]

            c.drawRoundRect(
                left,
                top,
                right,
                bottom,
                cornerRadius,
                cornerRadius,
                this.c
            )

            j += 4
        }
    }
}
