// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// What a chart draws at a highlighted value. b(entry, highlight) = refreshContent (R8 name).
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
    MPPointF getOffset();

    void b(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
