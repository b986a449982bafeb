// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// A line data set (all of it lives in x6.j_2, its R8 name).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends x6.j_2 {
    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
