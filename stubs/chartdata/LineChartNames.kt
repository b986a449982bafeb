// Names the app's code uses for MPAndroidChart line-chart classes, joined to the MPAndroidChart
// stand-in: ChartLineData = LineData, EntryDataSet = LineDataSet.
package chartdata

typealias ChartLineData = com.github.mikephil.charting.data.LineData
typealias EntryDataSet = com.github.mikephil.charting.data.LineDataSet
