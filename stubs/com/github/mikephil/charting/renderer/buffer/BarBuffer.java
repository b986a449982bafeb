// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// Turns a bar data set into rects (left, top, right, bottom; four floats per bar) in value space.
// R8 names used by the app's renderers: b = the buffer, c / d = x / y phase, f = inverted axis,
// g = bar width, b(dataSet) = feed.
package com.github.mikephil.charting.renderer.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Each feed starts the array over and writes one rect per plain entry, or one per stacked value.
 * Each rect is scaled by the y phase, and the count of entries read is scaled by the x phase.
 */
public class BarBuffer {
    public float[] b;
    public float c = 1f;
    public float d = 1f;
    public boolean f = false;
    public float g = 1f;
    private int index = 0;
    private final boolean containsStacks;

    public BarBuffer(int size, boolean containsStacks) {
        b = new float[size];
        this.containsStacks = containsStacks;
    }

    private void addBar(float left, float top, float right, float bottom) {
        if (index + 4 > b.length) return;
        b[index++] = left;
        b[index++] = top;
        b[index++] = right;
        b[index++] = bottom;
    }

    public void b(IBarDataSet data) {
        index = 0;
        java.util.Arrays.fill(b, 0f);
        float size = data.getEntryCount() * c;
        float half = g / 2f;
        for (int i = 0; i < size; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) continue;
            float x = e.getX();
            float y = e.getY();
            float[] vals = e.getYVals();
            if (!containsStacks || vals == null) {
                float top, bottom;
                if (f) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }
                if (top > 0) top *= d; else bottom *= d;
                addBar(x - half, top, x + half, bottom);
            } else {
                float posY = 0f;
                float negY = -e.getNegativeSum();
                for (float value : vals) {
                    float yStart, yVal;
                    if (value == 0f && (posY == 0f || negY == 0f)) {
                        yVal = value;
                        yStart = yVal;
                    } else if (value >= 0f) {
                        yVal = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        yVal = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }
                    float top, bottom;
                    if (f) {
                        bottom = Math.max(yVal, yStart);
                        top = Math.min(yVal, yStart);
                    } else {
                        top = Math.max(yVal, yStart);
                        bottom = Math.min(yVal, yStart);
                    }
                    addBar(x - half, top * d, x + half, bottom * d);
                }
            }
        }
    }

    public int size() { return b.length; }
}
