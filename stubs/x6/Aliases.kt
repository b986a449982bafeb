// R8 names the app's code uses for MPAndroidChart classes, joined to the MPAndroidChart stand-in.
// x6.a_2 = BarData, x6.b_2 = BarDataSet, x6.i_2 = LineData, x6.l_2 = PieData (x6.j_2 is LineDataSet's
// base, x6.m_2 / x6.m are PieDataSets).
package x6

typealias a_2 = com.github.mikephil.charting.data.BarData
typealias b_2 = com.github.mikephil.charting.data.BarDataSet
typealias i_2 = com.github.mikephil.charting.data.LineData
typealias l_2 = com.github.mikephil.charting.data.PieData
