// R8 names the app's code uses for MPAndroidChart classes, joined to the MPAndroidChart stand-in.
// d7.b_2 = BarChartRenderer.
package d7

typealias b_2 = com.github.mikephil.charting.renderer.BarChartRenderer
