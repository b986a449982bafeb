// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// The chart's drawing area: the view size and the content rect inside the offsets. e7.j_2 is its R8
// name in the app's code, which also uses b = the content rect, e(x) = isInBoundsLeft(x) and
// f(x) = isInBoundsRight(x).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    public final RectF b = new RectF();
    private float chartWidth;
    private float chartHeight;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        b.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public RectF getContentRect() { return b; }

    public float contentLeft() { return b.left; }
    public float contentRight() { return b.right; }
    public float contentTop() { return b.top; }
    public float contentBottom() { return b.bottom; }
    public float contentWidth() { return b.width(); }
    public float contentHeight() { return b.height(); }
    public float getChartWidth() { return chartWidth; }
    public float getChartHeight() { return chartHeight; }

    public boolean isInBoundsLeft(float x) { return b.left <= x + 1f; }
    public boolean e(float x) { return isInBoundsLeft(x); }

    public boolean isInBoundsRight(float x) { return b.right >= ((int) (x * 100f)) / 100f - 1f; }
    public boolean f(float x) { return isInBoundsRight(x); }

    public boolean isInBoundsX(float x) { return isInBoundsLeft(x) && isInBoundsRight(x); }
}
