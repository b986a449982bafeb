// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// x6.m: a second R8 name the app's code uses for PieDataSet.
package x6;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class m extends PieDataSet {
    public m(List<PieEntry> entries) {
        super(entries, "");
    }
}
