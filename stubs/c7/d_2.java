// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// c7.d_2: the app's R8 form of OnChartValueSelectedListener, implemented with a(entry) =
// onValueSelected and b() = onNothingSelected.
package c7;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public interface d_2 extends OnChartValueSelectedListener {
    void a(Entry e);

    void b();

    @Override
    default void onValueSelected(Entry e, Highlight h) { a(e); }

    @Override
    default void onNothingSelected() { b(); }
}
