// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// A point (x, y). R8 names used by the app's code: c = x, b() = getX().
package com.github.mikephil.charting.data;

public class Entry extends BaseEntry {
    public float c = 0f;

    public Entry() {}

    public Entry(float x, float y) {
        super(y);
        c = x;
    }

    public Entry(float x, float y, Object data) {
        super(y, data);
        c = x;
    }

    public float getX() { return c; }
    public void setX(float x) { c = x; }

    public float b() { return c; }

    @Override
    public String toString() { return "Entry, x: " + c + " y: " + getY(); }
}
