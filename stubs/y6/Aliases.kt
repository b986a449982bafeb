// R8 names the app's code uses for MPAndroidChart classes, joined to the MPAndroidChart stand-in.
// y6.f_2 = ValueFormatter, y6.d_2 = IndexAxisValueFormatter, y6.e_2 = PercentFormatter.
package y6

typealias f_2 = com.github.mikephil.charting.formatter.ValueFormatter
typealias d_2 = com.github.mikephil.charting.formatter.IndexAxisValueFormatter
typealias e_2 = com.github.mikephil.charting.formatter.PercentFormatter
