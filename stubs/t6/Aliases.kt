// R8 names the app's code uses for MPAndroidChart classes, joined to the MPAndroidChart stand-in.
// t6.a_2 = ChartAnimator (t6.b_2 is Easing).
package t6

typealias a_2 = com.github.mikephil.charting.animation.ChartAnimator
