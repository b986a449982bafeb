// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// Draws bars, their values and highlights. d7.b_2 is its R8 name in the app's code, whose renderers
// extend it and use these R8 names: g = the chart, h = the bar rect, i = one BarBuffer per data set,
// j = the shadow paint, k = the border paint (and c / d from DataRenderer); m(canvas, set, index) =
// drawDataSet, k(entry, set) = isInBoundsX, o(x, y1, y2, halfWidth, trans) = prepareBarHighlight,
// p(highlight, rect) = setHighlightDrawPos.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.buffer.BarBuffer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    public BarDataProvider g;
    public RectF h = new RectF();
    public BarBuffer[] i = new BarBuffer[0];
    public Paint j;
    public Paint k;
    private final RectF barRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        g = chart;
        d.setStyle(Paint.Style.FILL);
        d.setColor(Color.BLACK);
        d.setAlpha(120);
        j = new Paint(Paint.ANTI_ALIAS_FLAG);
        j.setStyle(Paint.Style.FILL);
        k = new Paint(Paint.ANTI_ALIAS_FLAG);
        k.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        BarData data = g.getBarData();
        if (data == null) {
            i = new BarBuffer[0];
            return;
        }
        i = new BarBuffer[data.getDataSetCount()];
        for (int n = 0; n < i.length; n++) {
            IBarDataSet set = data.getDataSetByIndex(n);
            int stack = set.isStacked() ? set.getStackSize() : 1;
            i[n] = new BarBuffer(set.getEntryCount() * 4 * stack, set.isStacked());
        }
    }

    private boolean buffersMatch(BarData data) {
        if (i.length != data.getDataSetCount()) return false;
        for (int n = 0; n < i.length; n++) {
            IBarDataSet set = data.getDataSetByIndex(n);
            int stack = set.isStacked() ? set.getStackSize() : 1;
            if (i[n].size() != set.getEntryCount() * 4 * stack) return false;
        }
        return true;
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData data = g.getBarData();
        if (data == null) return;
        // Unlike MPAndroidChart, which rebuilds buffers only through initBuffers when data
        // changes, this stub also rebuilds them here whenever their sizes no longer match the
        // data.
        if (!buffersMatch(data)) initBuffers();
        for (int n = 0; n < data.getDataSetCount(); n++) {
            IBarDataSet set = data.getDataSetByIndex(n);
            if (set.isVisible() && set.getEntryCount() > 0) m(canvas, set, n);
        }
    }

    /** Draws one data set's bars (plain rects; subclasses draw their own shapes). */
    public void m(Canvas canvas, IBarDataSet dataSet, int index) {
        // Unlike MPAndroidChart, this stub never draws bar shadows, even when the chart enables
        // them.
        Transformer trans = g.a(dataSet.K());
        k.setColor(dataSet.g());
        k.setStrokeWidth(Utils.convertDpToPixel(dataSet.a0()));
        boolean drawBorder = dataSet.a0() > 0f;
        BarBuffer buffer = i[index];
        buffer.c = mAnimator.getPhaseX();
        buffer.d = mAnimator.getPhaseY();
        buffer.f = g.d(dataSet.K());
        buffer.g = g.getBarData().getBarWidth();
        buffer.b(dataSet);
        trans.f(buffer.b);
        boolean single = dataSet.getColors().size() == 1;
        if (single) c.setColor(dataSet.L());
        for (int n = 0; n + 3 < buffer.b.length; n += 4) {
            barRect.set(buffer.b[n], buffer.b[n + 1], buffer.b[n + 2], buffer.b[n + 3]);
            barRect.sort();
            if (!a_5.e(barRect.right)) continue;
            if (!a_5.f(barRect.left)) break;
            if (!single) c.setColor(dataSet.l0(n / 4));
            canvas.drawRect(barRect, c);
            if (drawBorder) canvas.drawRect(barRect, k);
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        BarData data = g.getBarData();
        if (data == null) return;
        float offset = Utils.convertDpToPixel(4.5f);
        for (int n = 0; n < data.getDataSetCount() && n < i.length; n++) {
            IBarDataSet set = data.getDataSetByIndex(n);
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            valuePaint.setTextSize(set.getValueTextSize());
            if (set.getValueTypeface() != null) valuePaint.setTypeface(set.getValueTypeface());
            ValueFormatter formatter = set.getValueFormatter();
            float[] buffer = i[n].b;
            int bar = 0;
            for (int e = 0; e < set.getEntryCount(); e++) {
                BarEntry entry = set.getEntryForIndex(e);
                float[] vals = entry.getYVals();
                int segments = vals == null || !set.isStacked() ? 1 : vals.length;
                for (int s = 0; s < segments && (bar + 1) * 4 <= buffer.length; s++, bar++) {
                    float left = Math.min(buffer[bar * 4], buffer[bar * 4 + 2]);
                    float right = Math.max(buffer[bar * 4], buffer[bar * 4 + 2]);
                    float top = Math.min(buffer[bar * 4 + 1], buffer[bar * 4 + 3]);
                    if (!a_5.isInBoundsX((left + right) / 2f)) continue;
                    String text = segments == 1 && vals == null
                            ? formatter.getBarLabel(entry)
                            : formatter.getBarStackedLabel(vals != null ? vals[s] : entry.getY(), entry);
                    if (text == null || text.isEmpty()) continue;
                    valuePaint.setColor(set.getValueTextColor(e));
                    // MPAndroidChart flips this offset for negative values and inverted axes; this
                    // stub always places the label from the bar's top edge.
                    float y = g.isDrawValueAboveBarEnabled() ? top - offset : top + offset + valuePaint.getTextSize();
                    canvas.drawText(text, (left + right) / 2f, y, valuePaint);
                }
            }
        }
    }

    /**
     * MPAndroidChart checks the entry's index against the X animation phase here; this stub
     * instead checks whether the entry's pixel x lies inside the view port.
     */
    public boolean k(Entry e, IDataSet<?> set) {
        if (e == null) return false;
        float[] pts = {e.getX(), 0f};
        g.a(set.K()).f(pts);
        return a_5.isInBoundsX(pts[0]);
    }

    public void o(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        h.set(x - barWidthHalf, y1 * mAnimator.getPhaseY(), x + barWidthHalf, y2 * mAnimator.getPhaseY());
        trans.i(h);
    }

    public void p(Highlight high, RectF bar) {
        high.setDraw(bar.centerX(), bar.top);
    }

    @Override
    public void g(Canvas canvas, Highlight[] indices) {
        BarData data = g.getBarData();
        if (data == null || indices == null) return;
        for (Highlight high : indices) {
            IBarDataSet set = data.b(high.f);
            if (set == null || !set.F0()) continue;
            BarEntry e = set.W(high.a, high.b);
            if (!k(e, set)) continue;
            Transformer trans = g.a(set.K());
            d.setColor(set.A0());
            d.setAlpha(set.v0());
            float y1, y2;
            // A stack index past the entry's ranges falls back to the whole bar here, where
            // MPAndroidChart indexes the ranges unchecked.
            if (high.g >= 0 && e.d != null && e.e != null && high.g < e.e.length) {
                if (g.c()) {
                    y1 = e.g;
                    y2 = -e.f;
                } else {
                    Range range = e.e[high.g];
                    y1 = range.a;
                    y2 = range.b;
                }
            } else {
                y1 = e.a;
                y2 = 0f;
            }
            o(e.c, y1, y2, data.j / 2f, trans);
            p(high, h);
            canvas.drawRect(h, d);
        }
    }
}
