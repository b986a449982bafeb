// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// One segment [a, b] of a stacked bar (R8 field names from/to).
package com.github.mikephil.charting.highlight;

public final class Range {
    public float a;
    public float b;

    public Range(float from, float to) {
        a = from;
        b = to;
    }

    public boolean contains(float value) { return value > a && value <= b; }
}
