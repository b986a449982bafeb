// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// A pie data set. R8 names used by the app's code: v = slice space (px), w / x = where x / y values are
// drawn (x6.m_2.a_2), A = value line part 1 offset (%), B = part 1 length, C = part 2 length.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public float v = 0f;
    public x6.m_2.a_2 w = x6.m_2.a_2.INSIDE_SLICE;
    public x6.m_2.a_2 x = x6.m_2.a_2.INSIDE_SLICE;
    public float A = 75f;
    public float B = 0.3f;
    public float C = 0.4f;
    private float selectionShift = Utils.convertDpToPixel(18f);

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public float getSliceSpace() { return v; }
    public void setSliceSpace(float dp) { v = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, dp))); }

    public float getSelectionShift() { return selectionShift; }
    public void setSelectionShift(float dp) { selectionShift = Utils.convertDpToPixel(dp); }

    public float getValueLinePart1OffsetPercentage() { return A; }
    public void setValueLinePart1OffsetPercentage(float value) { A = value; }

    public float getValueLinePart1Length() { return B; }
    public void setValueLinePart1Length(float value) { B = value; }

    public float getValueLinePart2Length() { return C; }
    public void setValueLinePart2Length(float value) { C = value; }

    @Override public w6.j_2.a_2 K() { return d; }
}
