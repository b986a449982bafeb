// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// A data set as charts read it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    List<Integer> getColors();

    int getColor(int index);

    boolean isDrawValuesEnabled();

    boolean isVisible();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    void calcMinMax();

    com.github.mikephil.charting.formatter.ValueFormatter getValueFormatter();

    int getValueTextColor(int index);

    float getValueTextSize();

    android.graphics.Typeface getValueTypeface();

    w6.j_2.a_2 K();
}
