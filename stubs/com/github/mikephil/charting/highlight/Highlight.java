// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// A highlighted value. z6.c_2 is its R8 name in the app's code, which reads a = x, b = y,
// f = data set index, g = stack index (-1 when not stacked); c / d are its pixel position.
package com.github.mikephil.charting.highlight;

public class Highlight {
    public float a;
    public float b;
    public float c;
    public float d;
    public int e = -1;
    public int f;
    public int g = -1;

    public Highlight(float x, float y, int dataSetIndex) {
        a = x;
        b = y;
        f = dataSetIndex;
    }

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        this(x, Float.NaN, dataSetIndex);
        g = stackIndex;
    }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex) {
        this(x, y, dataSetIndex);
        c = xPx;
        d = yPx;
    }

    public float getX() { return a; }
    public float getY() { return b; }
    public float getXPx() { return c; }
    public float getYPx() { return d; }
    public int getDataSetIndex() { return f; }
    public int getStackIndex() { return g; }
    public int getDataIndex() { return e; }

    public void setDraw(float x, float y) {
        c = x;
        d = y;
    }

    public float getDrawX() { return c; }
    public float getDrawY() { return d; }
}
