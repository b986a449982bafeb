package chartdata

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet

// MPAndroidChart's bar chart data under the names the holdings charts use.

typealias BarChartData = BarData

typealias BarValueSet = BarDataSet

/** Whether the set draws each bar's value (BarDataSet.setDrawValues). */
var BarDataSet.drawValues: Boolean
    get() = isDrawValuesEnabled
    set(value) = setDrawValues(value)

/** Whether the set draws each entry's icon (BarDataSet.setDrawIcons). */
var BarDataSet.drawIcons: Boolean
    get() = isDrawIconsEnabled
    set(value) = setDrawIcons(value)
