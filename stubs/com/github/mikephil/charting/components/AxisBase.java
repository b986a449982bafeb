// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// An axis: labels, grid lines, axis line, limit lines and its value range. w6.a_2 is its R8 name in
// the app's code, which reads and writes these fields directly: g = value formatter, h = grid colour,
// i = grid line width, j = axis line colour, k = axis line width, p = label count, q = granularity,
// r = granularity enabled, s = force label count, t = draw grid lines, u = draw axis line,
// v = draw labels, w = centre labels, x = grid dash effect, y = limit lines, z = draw limit lines
// behind data, A = draw grid lines behind data, B / C = space below minimum / above maximum,
// D / E = custom minimum / maximum set, F = maximum, G = minimum, H = range; and calls
// i(v) = setAxisMinimum, h(v) = setAxisMaximum, j(n) = setLabelCount(n, true), k(n) = setLabelCount(n).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    public ValueFormatter g;
    public int h = Color.GRAY;
    public float i = 1f;
    public int j = Color.GRAY;
    public float k = 1f;
    public int p = 6;
    public float q = 1f;
    public boolean r = false;
    public boolean s = false;
    public boolean t = true;
    public boolean u = true;
    public boolean v = true;
    public boolean w = false;
    public DashPathEffect x = null;
    public List<LimitLine> y = new ArrayList<>();
    public boolean z = false;
    public boolean A = true;
    public float B = 0f;
    public float C = 0f;
    public boolean D = false;
    public boolean E = false;
    public float F = 0f;
    public float G = 0f;
    public float H = 0f;

    public void i(float min) {
        D = true;
        G = min;
        H = Math.abs(F - G);
    }
    public void setAxisMinimum(float min) { i(min); }
    public float getAxisMinimum() { return G; }
    public void resetAxisMinimum() { D = false; }

    public void h(float max) {
        E = true;
        F = max;
        H = Math.abs(F - G);
    }
    public void setAxisMaximum(float max) { h(max); }
    public float getAxisMaximum() { return F; }
    public void resetAxisMaximum() { E = false; }

    public void k(int count) {
        p = Math.max(2, Math.min(25, count));
        s = false;
    }
    public void j(int count) {
        k(count);
        s = true;
    }
    public void setLabelCount(int count) { k(count); }
    public void setLabelCount(int count, boolean force) { if (force) j(count); else k(count); }
    public int getLabelCount() { return p; }

    /** Sets minimum, maximum and range from the data's, unless a custom value was set. */
    public void calculate(float dataMin, float dataMax) {
        float min = D ? G : dataMin - B;
        float max = E ? F : dataMax + C;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        G = min;
        F = max;
        H = Math.abs(max - min);
    }

    /** The values labels are drawn at: p of them spread over [minimum, maximum]. */
    public float[] labelValues() {
        int count = Math.max(2, p);
        float step = H / (count - 1);
        if (r && step < q) {
            step = q;
            count = (int) (H / step) + 1;
        }
        float[] values = new float[Math.max(count, 1)];
        for (int n = 0; n < values.length; n++) values[n] = G + n * step;
        return values;
    }

    public ValueFormatter getValueFormatter() {
        if (g == null) g = new DefaultAxisValueFormatter();
        return g;
    }
    public void setValueFormatter(ValueFormatter formatter) { g = formatter; }

    public void setDrawGridLines(boolean enabled) { t = enabled; }
    public boolean isDrawGridLinesEnabled() { return t; }

    public void setDrawAxisLine(boolean enabled) { u = enabled; }
    public boolean isDrawAxisLineEnabled() { return u; }

    public void setDrawLabels(boolean enabled) { v = enabled; }
    public boolean isDrawLabelsEnabled() { return v; }

    public void setCenterAxisLabels(boolean enabled) { w = enabled; }

    public void setGridColor(int color) { h = color; }
    public int getGridColor() { return h; }

    public void setAxisLineColor(int color) { j = color; }
    public int getAxisLineColor() { return j; }

    public void setGridDashedLine(DashPathEffect effect) { x = effect; }

    public void setDrawGridLinesBehindData(boolean enabled) { A = enabled; }

    public void setDrawLimitLinesBehindData(boolean enabled) { z = enabled; }

    public void setGranularity(float granularity) {
        q = granularity;
        r = true;
    }
    public void setGranularityEnabled(boolean enabled) { r = enabled; }

    public void addLimitLine(LimitLine line) { y.add(line); }
    public List<LimitLine> getLimitLines() { return y; }
}
