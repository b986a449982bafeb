/*
 * Couples one MPAndroidChart Entry with the colour Int used for its line.
 */
package analyst.widget

import com.github.mikephil.charting.data.Entry

data class ChartLineData(
    val entry: Entry,
    val lineColor: Int
)
