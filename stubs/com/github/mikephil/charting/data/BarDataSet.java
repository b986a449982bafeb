// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// A bar data set. Bars are stacked when entries hold several values. R8 names the app's bar renderers
// call are listed on b7.a_2.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {
    private int stackSize = 1;
    private int barShadowColor = Color.rgb(215, 215, 215);
    private float barBorderWidth = 0f;
    private int barBorderColor = Color.BLACK;
    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
        u = Color.BLACK;
        for (BarEntry e : this.entries) {
            if (e.d != null && e.d.length > stackSize) stackSize = e.d.length;
        }
    }

    public boolean isStacked() { return stackSize > 1; }
    @Override public boolean c0() { return isStacked(); }

    public int getStackSize() { return stackSize; }
    @Override public int G() { return stackSize; }

    public int getBarBorderColor() { return barBorderColor; }
    public void setBarBorderColor(int color) { barBorderColor = color; }
    @Override public int g() { return barBorderColor; }

    public float getBarBorderWidth() { return barBorderWidth; }
    public void setBarBorderWidth(float width) { barBorderWidth = width; }
    @Override public float a0() { return barBorderWidth; }

    public int getBarShadowColor() { return barShadowColor; }
    public void setBarShadowColor(int color) { barShadowColor = color; }
    @Override public int o0() { return barShadowColor; }

    public int getHighLightAlpha() { return highLightAlpha; }
    public void setHighLightAlpha(int alpha) { highLightAlpha = alpha; }
    @Override public int v0() { return highLightAlpha; }
}
