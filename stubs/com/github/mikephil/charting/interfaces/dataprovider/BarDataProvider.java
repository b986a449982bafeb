// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// What a bar renderer reads from its chart. R8 names used by the app's renderers: a(dep) =
// getTransformer, c() = isHighlightFullBarEnabled, d(dep) = isInverted, e() = isDrawBarShadowEnabled.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarDataProvider {
    BarData getBarData();

    Transformer a(w6.j_2.a_2 dependency);

    boolean c();

    boolean d(w6.j_2.a_2 dependency);

    boolean e();

    boolean isDrawValueAboveBarEnabled();
}
