// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// Draws a chart's data. R8 names used by the app's renderers: a_5 = the view port handler, c = the
// paint data is drawn with, d = the highlight paint; g(canvas, highlights) = drawHighlighted.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected ViewPortHandler a_5;
    protected ChartAnimator mAnimator;
    public Paint c;
    public Paint d;
    protected Paint valuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        a_5 = viewPortHandler;
        mAnimator = animator;
        c = new Paint(Paint.ANTI_ALIAS_FLAG);
        c.setStyle(Paint.Style.FILL);
        d = new Paint(Paint.ANTI_ALIAS_FLAG);
        d.setStyle(Paint.Style.STROKE);
        d.setStrokeWidth(2f);
        d.setColor(Color.rgb(255, 187, 115));
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas canvas);

    public abstract void drawValues(Canvas canvas);

    public abstract void g(Canvas canvas, Highlight[] indices);

    public void drawHighlighted(Canvas canvas, Highlight[] indices) { g(canvas, indices); }
}
