// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// Styling shared by all data sets. R8 names used by the app's code: a = colours, d = axis dependency,
// k = draw values, l = draw icons; A(size) = setValueTextSize, B() = getColors, K() = axis dependency,
// K0(c) = setColor, L() = getColor, l0(i) = getColor(i), e0(c) = setValueTextColor, F0() = highlight
// enabled, x() = notifyDataSetChanged.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    public List<Integer> a;
    public w6.j_2.a_2 d = w6.j_2.a_2.LEFT;
    public boolean k = true;
    public boolean l = true;
    private String label = "DataSet";
    private List<Integer> valueColors = new ArrayList<>();
    /**
     * Starts at 9 dp converted to pixels in this stub, while the library starts it at a fixed 17.
     */
    private float valueTextSize = Utils.convertDpToPixel(9f);
    private Typeface valueTypeface;
    private com.github.mikephil.charting.formatter.ValueFormatter valueFormatter;
    private boolean highlightEnabled = true;
    private boolean visible = true;

    public BaseDataSet(String label) {
        a = new ArrayList<>();
        a.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
        this.label = label;
    }

    @Override public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

    @Override public List<Integer> getColors() { return a; }
    public void setColors(List<Integer> colors) { a = colors; }
    public List<Integer> B() { return a; }

    public int getColor() { return a.get(0); }
    @Override public int getColor(int index) { return a.get(index % a.size()); }
    public void setColor(int color) {
        a = new ArrayList<>();
        a.add(color);
    }
    public int L() { return getColor(); }
    public int l0(int index) { return getColor(index); }
    public void K0(int color) { setColor(color); }

    public int getValueTextColor() { return valueColors.get(0); }
    @Override public int getValueTextColor(int index) { return valueColors.get(index % valueColors.size()); }
    public void setValueTextColor(int color) {
        valueColors = new ArrayList<>();
        valueColors.add(color);
    }
    public void e0(int color) { setValueTextColor(color); }

    @Override public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float dp) { valueTextSize = Utils.convertDpToPixel(dp); }
    public void A(float dp) { setValueTextSize(dp); }

    @Override public Typeface getValueTypeface() { return valueTypeface; }
    public void setValueTypeface(Typeface tf) { valueTypeface = tf; }

    @Override public com.github.mikephil.charting.formatter.ValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new DefaultValueFormatter(1);
        return valueFormatter;
    }
    /**
     * A null formatter is stored here, so the getter then falls back to a new default, while the
     * library ignores null and keeps the current one.
     */
    public void setValueFormatter(com.github.mikephil.charting.formatter.ValueFormatter formatter) { valueFormatter = formatter; }

    @Override public boolean isDrawValuesEnabled() { return k; }
    public void setDrawValues(boolean enabled) { k = enabled; }

    public void setDrawIcons(boolean enabled) { l = enabled; }
    public boolean isDrawIconsEnabled() { return l; }

    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    public boolean F0() { return highlightEnabled; }

    @Override public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    @Override public w6.j_2.a_2 K() { return d; }

    public void notifyDataSetChanged() { calcMinMax(); }
    public void x() { notifyDataSetChanged(); }
}
