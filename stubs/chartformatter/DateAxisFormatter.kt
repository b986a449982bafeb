// Name the app's code uses for MPAndroidChart's IndexAxisValueFormatter (an x-axis label per index,
// here the points' dates), joined to the MPAndroidChart stand-in.
package chartformatter

typealias DateAxisFormatter = com.github.mikephil.charting.formatter.IndexAxisValueFormatter
