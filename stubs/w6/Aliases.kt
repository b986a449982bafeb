// R8 names the app's code uses for MPAndroidChart classes, joined to the MPAndroidChart stand-in.
// w6.a_2 = AxisBase, w6.h_2 = MarkerView (w6.e_2 / i_2 / j_2 hold the R8 enums of Legend / XAxis / YAxis).
package w6

typealias a_2 = com.github.mikephil.charting.components.AxisBase
typealias h_2 = com.github.mikephil.charting.components.MarkerView
