// Name the app's code uses for MPAndroidChart's line data set base (x6.j_2, which LineDataSet
// extends and which implements ILineDataSet), joined to the MPAndroidChart stand-in.
package chartinterfaces

typealias ChartDataSet = x6.j_2
