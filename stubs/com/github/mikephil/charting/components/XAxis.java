// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// The x axis. L = avoid clipping the first/last label, M = position (R8 names used by the app's code).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public boolean L = false;
    public w6.i_2.a_2 M = w6.i_2.a_2.TOP;
    private float labelRotationAngle = 0f;

    public XAxis() {
        c = 4f;
    }

    public XAxisPosition getPosition() { return XAxisPosition.valueOf(M.name()); }
    public void setPosition(XAxisPosition position) { M = w6.i_2.a_2.valueOf(position.name()); }

    public float getLabelRotationAngle() { return labelRotationAngle; }
    public void setLabelRotationAngle(float angle) { labelRotationAngle = angle; }

    public void setAvoidFirstLastClipping(boolean enabled) { L = enabled; }
}
