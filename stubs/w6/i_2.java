// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// w6.i_2: the app's R8 name for XAxis; its nested a_2 is XAxisPosition (the type of XAxis.M).
package w6;

public final class i_2 {
    private i_2() {}

    public enum a_2 { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }
}
