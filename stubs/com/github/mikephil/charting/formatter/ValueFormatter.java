// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// Turns values into label text. y6.f_2 is its R8 name in the app's code, whose subclasses override the
// R8 names: a(value, axis) = getAxisLabel, b(barEntry) = getBarLabel, c(value, barEntry) =
// getBarStackedLabel, d(value) = getFormattedValue. Each real-named method calls its R8-named one, so
// overriding either name works; all fall back to getFormattedValue.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) { return d(value); }
    public String d(float value) { return String.valueOf(value); }

    public String getAxisLabel(float value, AxisBase axis) { return a(value, axis); }
    public String a(float value, AxisBase axis) { return getFormattedValue(value); }

    public String getBarLabel(BarEntry barEntry) { return b(barEntry); }
    public String b(BarEntry barEntry) { return getFormattedValue(barEntry.getY()); }

    public String getBarStackedLabel(float value, BarEntry stackedEntry) { return c(value, stackedEntry); }
    public String c(float value, BarEntry stackedEntry) { return getFormattedValue(value); }

    public String getPointLabel(Entry entry) { return getFormattedValue(entry.getY()); }

    public String getPieLabel(float value, PieEntry pieEntry) { return getFormattedValue(value); }
}
