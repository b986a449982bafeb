// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// A bar data set as bar charts read it. b7.a_2 is its R8 name in the app's code, whose bar renderers
// call these R8-named methods: K() axis dependency, B() colours, L() first colour, l0(i) colour i,
// c0() is-stacked, G() stack size, g() border colour, a0() border width, o0() shadow colour,
// C0() entry count, r(i) entry i, F0() highlight enabled, W(x, y) entry at x, A0() highlight colour,
// v0() highlight alpha.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet extends IDataSet<BarEntry> {
    List<Integer> B();

    int L();

    int l0(int index);

    boolean c0();

    int G();

    int g();

    float a0();

    int o0();

    int C0();

    BarEntry r(int index);

    boolean F0();

    BarEntry W(float x, float y);

    int A0();

    int v0();

    int getStackSize();

    boolean isStacked();

    int getHighLightColor();
}
