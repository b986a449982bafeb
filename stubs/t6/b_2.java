// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// t6.b_2: the app's R8 name for Easing; b is the curve the app animates bars with (ease in-out).
package t6;

import com.github.mikephil.charting.animation.Easing;

public class b_2 extends Easing {
    public static final Easing.EasingFunction b = Easing.EaseInOutQuad;
}
