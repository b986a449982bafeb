// Name the app's code uses for MPAndroidChart's IFillFormatter, joined to the MPAndroidChart stand-in.
package chartformat

typealias FillFormatter = com.github.mikephil.charting.formatter.IFillFormatter
