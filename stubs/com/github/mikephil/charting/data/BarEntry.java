// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// A bar; with several y values it is a stacked bar whose y is their sum. R8 names used by the app's
// code: d = the stack values, e = their ranges, f = sum of negative values, g = sum of positive ones.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Range;

public class BarEntry extends Entry {
    public float[] d;
    public Range[] e;
    public float f;
    public float g;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        d = vals;
        calcSumsAndRanges();
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    private void calcSumsAndRanges() {
        f = 0f;
        g = 0f;
        if (d == null) return;
        e = new Range[d.length];
        float negRemain = 0f, posRemain = 0f;
        for (float v : d) {
            if (v <= 0f) f += Math.abs(v); else g += v;
        }
        negRemain = -f;
        for (int n = 0; n < d.length; n++) {
            float v = d[n];
            if (v < 0f) {
                e[n] = new Range(negRemain, negRemain - v);
                negRemain -= v;
            } else {
                e[n] = new Range(posRemain, posRemain + v);
                posRemain += v;
            }
        }
    }

    public float[] getYVals() { return d; }

    public boolean isStacked() { return d != null; }

    public Range[] getRanges() { return e; }

    public float getNegativeSum() { return f; }

    public float getPositiveSum() { return g; }
}
