// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// w6.j_2: the app's R8 name for YAxis; its nested a_2 is AxisDependency (which y axis a data set uses).
package w6;

public final class j_2 {
    private j_2() {}

    public enum a_2 { LEFT, RIGHT }
}
