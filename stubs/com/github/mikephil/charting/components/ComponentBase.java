// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// Base of axes, legend and description: enabled flag, offsets, typeface, text size and colour.
// The public one-letter fields are the R8 names the app's code reads and writes directly:
// a = enabled, b = x offset, c = y offset, d = typeface, e = text size (px), f = text colour;
// a(size) = setTextSize, c(offset) = setXOffset.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    public boolean a = true;
    public float b = Utils.convertDpToPixel(5f);
    public float c = Utils.convertDpToPixel(5f);
    public Typeface d = null;
    public float e = Utils.convertDpToPixel(10f);
    public int f = Color.BLACK;

    public boolean isEnabled() { return a; }
    public void setEnabled(boolean enabled) { a = enabled; }

    public float getXOffset() { return b; }
    public void setXOffset(float dp) { b = Utils.convertDpToPixel(dp); }
    public void c(float dp) { setXOffset(dp); }

    public float getYOffset() { return c; }
    public void setYOffset(float dp) { c = Utils.convertDpToPixel(dp); }

    public Typeface getTypeface() { return d; }
    public void setTypeface(Typeface tf) { d = tf; }

    public float getTextSize() { return e; }
    public void setTextSize(float dp) { e = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, dp))); }
    public void a(float dp) { setTextSize(dp); }

    public int getTextColor() { return f; }
    public void setTextColor(int color) { f = color; }
}
