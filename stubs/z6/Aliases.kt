// R8 names the app's code uses for MPAndroidChart classes, joined to the MPAndroidChart stand-in.
// z6.c_2 = Highlight.
package z6

typealias c_2 = com.github.mikephil.charting.highlight.Highlight
