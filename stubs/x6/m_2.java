// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// x6.m_2: the app's R8 name for PieDataSet; nested a_2 = ValuePosition.
package x6;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class m_2 extends PieDataSet {
    public enum a_2 { INSIDE_SLICE, OUTSIDE_SLICE }

    public m_2(List<PieEntry> entries) {
        super(entries, "");
    }

    public m_2(List<PieEntry> entries, String label) {
        super(entries, label);
    }
}
