// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// e7.i_2: the app's R8 name for Utils; c(dp) = convertDpToPixel.
package e7;

import com.github.mikephil.charting.utils.Utils;

public final class i_2 {
    private i_2() {}

    public static float c(float dp) {
        return Utils.convertDpToPixel(dp);
    }
}
