// Name the app's code uses for MPAndroidChart's ILineDataSet, joined to the MPAndroidChart stand-in.
package chartdata

typealias LineDataSource = com.github.mikephil.charting.interfaces.datasets.ILineDataSet
