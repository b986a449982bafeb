// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// A data set holding entries, with their x/y minimum and maximum. R8 names used by the app's code:
// C0() = getEntryCount, r(i) = getEntryForIndex, W(x, y) = getEntryForXValue.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    protected List<T> entries;
    private float yMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, xMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        this.entries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (T e : entries) {
            float low = e.getY(), high = e.getY();
            if (e instanceof BarEntry && ((BarEntry) e).d != null) {
                low = -((BarEntry) e).f;
                high = ((BarEntry) e).g;
            }
            yMin = Math.min(yMin, low);
            yMax = Math.max(yMax, high);
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    public List<T> getEntries() { return entries; }
    public List<T> getValues() { return entries; }
    public void setValues(List<T> values) {
        entries = new ArrayList<>(values);
        calcMinMax();
    }

    @Override public int getEntryCount() { return entries.size(); }
    public int C0() { return getEntryCount(); }

    @Override public T getEntryForIndex(int index) { return entries.get(index); }
    public T r(int index) { return getEntryForIndex(index); }

    /** The entry whose x is closest to x (null when there are none). */
    public T getEntryForXValue(float x, float closestToY) {
        T best = null;
        for (T e : entries) {
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        }
        return best;
    }
    public T W(float x, float y) { return getEntryForXValue(x, y); }

    public int getEntryIndex(T e) { return entries.indexOf(e); }

    @Override public float getYMin() { return yMin; }
    @Override public float getYMax() { return yMax; }
    @Override public float getXMin() { return xMin; }
    @Override public float getXMax() { return xMax; }
}
