// Name the app's code uses for MPAndroidChart's LineDataProvider, joined to the MPAndroidChart stand-in.
package chartprovider

typealias LineDataProvider = com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
