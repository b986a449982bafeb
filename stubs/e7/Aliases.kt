// R8 names the app's code uses for MPAndroidChart classes, joined to the MPAndroidChart stand-in.
// e7.e_2 = MPPointF, e7.j_2 = ViewPortHandler (e7.i_2 is Utils).
package e7

typealias e_2 = com.github.mikephil.charting.utils.MPPointF
typealias j_2 = com.github.mikephil.charting.utils.ViewPortHandler
