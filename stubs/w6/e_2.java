// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// w6.e_2: the app's R8 name for Legend; nested c_2 = LegendForm, d_2 = LegendHorizontalAlignment,
// f_2 = LegendVerticalAlignment (the types of Legend.n, .i and .j).
package w6;

public final class e_2 {
    private e_2() {}

    public enum c_2 { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public enum d_2 { LEFT, CENTER, RIGHT }

    public enum f_2 { TOP, CENTER, BOTTOM }
}
