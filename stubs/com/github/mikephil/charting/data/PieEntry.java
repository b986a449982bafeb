// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// A pie slice: its value and label (R8 name of the label field: d).
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public String d;

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        d = label;
    }

    public float getValue() { return getY(); }

    public String getLabel() { return d; }
    public void setLabel(String label) { d = label; }
}
