// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// Adds the line width and the area fill. R8 names used by the app's code: z = fill colour,
// A = fill alpha, C = draw filled.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class LineRadarDataSet<T extends Entry> extends LineScatterCandleRadarDataSet<T> {
    public int z = Color.rgb(140, 234, 255);
    public int A = 85;
    public boolean C = false;
    private float lineWidth = Utils.convertDpToPixel(2.5f);

    public LineRadarDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    public int getFillColor() { return z; }
    public void setFillColor(int color) { z = color; }

    public int getFillAlpha() { return A; }
    public void setFillAlpha(int alpha) { A = alpha; }

    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float dp) { lineWidth = Utils.convertDpToPixel(Math.max(0f, Math.min(10f, dp))); }

    public boolean isDrawFilledEnabled() { return C; }
    public void setDrawFilled(boolean filled) { C = filled; }
}
