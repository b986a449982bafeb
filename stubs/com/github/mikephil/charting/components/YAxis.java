// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// A y axis (left or right). M is a width in px the app's code sets (R8 name); spaceTop/spaceBottom
// are percentages of the range added above/below the data.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public float M = 0f;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;
    private boolean inverted = false;
    private final w6.j_2.a_2 dependency;

    public YAxis(w6.j_2.a_2 dependency) {
        this.dependency = dependency;
        c = 0f;
    }

    public w6.j_2.a_2 getAxisDependency() { return dependency; }

    public float getSpaceTop() { return spaceTop; }
    public void setSpaceTop(float percent) { spaceTop = percent; }

    public float getSpaceBottom() { return spaceBottom; }
    public void setSpaceBottom(float percent) { spaceBottom = percent; }

    public boolean isInverted() { return inverted; }
    public void setInverted(boolean inverted) { this.inverted = inverted; }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        B = range / 100f * spaceBottom;
        C = range / 100f * spaceTop;
        super.calculate(dataMin, dataMax);
    }
}
