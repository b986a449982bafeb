// R8 names the app's code uses for MPAndroidChart classes, joined to the MPAndroidChart stand-in.
// b7.a_2 = IBarDataSet, b7.e_2 = ILineDataSet.
package b7

typealias a_2 = com.github.mikephil.charting.interfaces.datasets.IBarDataSet
typealias e_2 = com.github.mikephil.charting.interfaces.datasets.ILineDataSet
