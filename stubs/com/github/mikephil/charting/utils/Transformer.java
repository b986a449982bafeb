// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// Maps data values to pixels inside the content rect: x from [xMin, xMax] to [left, right] and y from
// [yMin, yMax] to [bottom, top] (or to [top, bottom] for an inverted axis). For a horizontal bar chart
// the two are swapped. f(points) / i(rect) are the R8 names of pointValuesToPixel / rectValueToPixel.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;
    private boolean inverted;
    private boolean horizontal;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    public void setInverted(boolean inverted) { this.inverted = inverted; }

    public void setHorizontal(boolean horizontal) { this.horizontal = horizontal; }

    public float xPx(float x) {
        RectF c = viewPortHandler.getContentRect();
        if (horizontal) return c.left + (x - yMin) / yRange * c.width();
        return c.left + (x - xMin) / xRange * c.width();
    }

    public float yPx(float y) {
        RectF c = viewPortHandler.getContentRect();
        if (horizontal) {
            float f = (y - xMin) / xRange;
            return c.top + f * c.height();
        }
        float f = (y - yMin) / yRange;
        return inverted ? c.top + f * c.height() : c.bottom - f * c.height();
    }

    /** Value pairs (x0, y0, x1, y1, ...) to pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float x = pts[i], y = pts[i + 1];
            if (horizontal) {
                pts[i] = xPx(y);
                pts[i + 1] = yPx(x);
            } else {
                pts[i] = xPx(x);
                pts[i + 1] = yPx(y);
            }
        }
    }

    public void f(float[] pts) { pointValuesToPixel(pts); }

    /** A rect in values (left/right = x, top/bottom = y) to pixels, in place. */
    public void rectValueToPixel(RectF r) {
        float[] p = {r.left, r.top, r.right, r.bottom};
        pointValuesToPixel(p);
        r.set(Math.min(p[0], p[2]), Math.min(p[1], p[3]), Math.max(p[0], p[2]), Math.max(p[1], p[3]));
    }

    public void i(RectF r) { rectValueToPixel(r); }

    public MPPointF getValuesByTouchPoint(float px, float py) {
        RectF c = viewPortHandler.getContentRect();
        float x = xMin + (c.width() == 0f ? 0f : (px - c.left) / c.width() * xRange);
        float y = yMin + (c.height() == 0f ? 0f : (c.bottom - py) / c.height() * yRange);
        return new MPPointF(x, y);
    }
}
