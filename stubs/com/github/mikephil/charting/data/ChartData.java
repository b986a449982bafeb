// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// The data sets of a chart and their combined minimum/maximum. R8 names used by the app's code:
// a = y max, b = y min, c = x max, d = x min (fields); a() = notifyDataChanged, b(i) =
// getDataSetByIndex, i() = setDrawValues(true), j(f) = setValueFormatter, k(c) = setValueTextColor,
// l(s) = setValueTextSize, m(tf) = setValueTypeface.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    public float a = -Float.MAX_VALUE;
    public float b = Float.MAX_VALUE;
    public float c = -Float.MAX_VALUE;
    public float d = Float.MAX_VALUE;
    protected List<T> dataSets;

    public ChartData(List<? extends T> sets) {
        // Copies the list, so sets added to the caller's list later are not seen; the library
        // keeps the given list itself.
        dataSets = new ArrayList<>(sets);
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        a = -Float.MAX_VALUE;
        b = Float.MAX_VALUE;
        c = -Float.MAX_VALUE;
        d = Float.MAX_VALUE;
        for (T set : dataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            a = Math.max(a, set.getYMax());
            b = Math.min(b, set.getYMin());
            c = Math.max(c, set.getXMax());
            d = Math.min(d, set.getXMin());
        }
        // With no entries in any set, all four fields become 0 here; the library leaves them at
        // ±Float.MAX_VALUE.
        if (b == Float.MAX_VALUE) {
            a = 0f;
            b = 0f;
            c = 0f;
            d = 0f;
        }
    }
    public void a() { notifyDataChanged(); }

    public List<T> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }
    public T b(int index) { return getDataSetByIndex(index); }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) count += set.getEntryCount();
        return count;
    }

    public float getYMax() { return a; }
    public float getYMin() { return b; }
    public float getXMax() { return c; }
    public float getXMin() { return d; }

    public void setDrawValues(boolean enabled) {
        // Only sets extending BaseDataSet are changed, unlike the library, which calls every set
        // through its interface.
        for (T set : dataSets) if (set instanceof BaseDataSet) ((BaseDataSet<?>) set).setDrawValues(enabled);
    }
    public void i() { setDrawValues(true); }

    public void setValueFormatter(com.github.mikephil.charting.formatter.ValueFormatter formatter) {
        for (T set : dataSets) if (set instanceof BaseDataSet) ((BaseDataSet<?>) set).setValueFormatter(formatter);
    }
    public void j(com.github.mikephil.charting.formatter.ValueFormatter formatter) { setValueFormatter(formatter); }

    public void setValueTextColor(int color) {
        for (T set : dataSets) if (set instanceof BaseDataSet) ((BaseDataSet<?>) set).setValueTextColor(color);
    }
    public void k(int color) { setValueTextColor(color); }

    public void setValueTextSize(float size) {
        for (T set : dataSets) if (set instanceof BaseDataSet) ((BaseDataSet<?>) set).setValueTextSize(size);
    }
    public void l(float size) { setValueTextSize(size); }

    public void setValueTypeface(Typeface tf) {
        for (T set : dataSets) if (set instanceof BaseDataSet) ((BaseDataSet<?>) set).setValueTypeface(tf);
    }
    public void m(Typeface tf) { setValueTypeface(tf); }
}
