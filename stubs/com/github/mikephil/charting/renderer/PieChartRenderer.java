// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// Draws a pie: slices (the highlighted one pushed out), the hole and its translucent ring, and entry
// labels / values inside the slices or outside them with a two-part line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a pie chart in two passes: drawData fills each slice with its share of the y sum, scaled
 * by the animator's y phase, and then draws the hole. drawValues works out the same angles again
 * to place values and labels.
 */
public class PieChartRenderer extends DataRenderer {
    private final PieChart chart;
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(valuePaint.getTextSize() * 1.2f);
    }

    @Override
    public void initBuffers() {}

    private boolean isHighlighted(int index) {
        Highlight[] highs = chart.getHighlighted();
        if (highs == null) return false;
        for (Highlight h : highs) if ((int) h.a == index) return true;
        return false;
    }

    @Override
    public void drawData(Canvas canvas) {
        PieData data = chart.getData();
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (sum <= 0f || set.getEntryCount() == 0) return;
        RectF box = chart.getCircleBox();
        float angle = chart.getRotationAngle();
        float radius = box.width() / 2f;
        for (int n = 0; n < set.getEntryCount(); n++) {
            float sweep = set.getEntryForIndex(n).getY() / sum * 360f * mAnimator.getPhaseY();
            if (sweep <= 0f) {
                continue;
            }
            RectF slice = new RectF(box);
            // Unlike MPAndroidChart, which pushes the highlighted slice out in its highlight pass,
            // this stub shifts it out here along the slice's middle angle.
            if (isHighlighted(n)) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float shift = set.getSelectionShift();
                slice.offset((float) (Math.cos(mid) * shift), (float) (Math.sin(mid) * shift));
            }
            c.setStyle(Paint.Style.FILL);
            c.setColor(set.getColor(n));
            float space = set.getSliceSpace() > 0 && set.getEntryCount() > 1
                    ? (float) Math.toDegrees(set.getSliceSpace() / radius) : 0f;
            canvas.drawArc(slice, angle + space / 2f, Math.max(0f, sweep - space), true, c);
            angle += sweep;
        }
        if (chart.isDrawHoleEnabled()) {
            float cx = box.centerX(), cy = box.centerY();
            holePaint.setColor(chart.getHoleColor());
            // The ring uses the hole color at alpha 100 in this stub, while MPAndroidChart paints
            // it in its own transparent circle color.
            holePaint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * chart.getTransparentCircleRadius() / 100f, holePaint);
            holePaint.setColor(chart.getHoleColor());
            canvas.drawCircle(cx, cy, radius * chart.getHoleRadius() / 100f, holePaint);
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        PieData data = chart.getData();
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (sum <= 0f) return;
        RectF box = chart.getCircleBox();
        float radius = box.width() / 2f;
        float hole = chart.isDrawHoleEnabled() ? radius * chart.getHoleRadius() / 100f : 0f;
        float angle = chart.getRotationAngle();
        valuePaint.setTextSize(set.getValueTextSize());
        if (set.getValueTypeface() != null) valuePaint.setTypeface(set.getValueTypeface());
        labelPaint.setColor(chart.getEntryLabelColor());
        for (int n = 0; n < set.getEntryCount(); n++) {
            PieEntry e = set.getEntryForIndex(n);
            float sweep = e.getY() / sum * 360f * mAnimator.getPhaseY();
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (sweep <= 0f) continue;
            float value = chart.isUsePercentValuesEnabled() ? e.getY() / sum * 100f : e.getY();
            String valueText = set.isDrawValuesEnabled() ? set.getValueFormatter().getPieLabel(value, e) : null;
            String label = chart.isDrawEntryLabelsEnabled() ? e.getLabel() : null;
            boolean outside = set.x == x6.m_2.a_2.OUTSIDE_SLICE || set.w == x6.m_2.a_2.OUTSIDE_SLICE;
            float r = outside ? radius * (1f + set.B) : (hole + radius) / 2f;
            float x = box.centerX() + (float) (Math.cos(mid) * r);
            float y = box.centerY() + (float) (Math.sin(mid) * r);
            if (outside) {
                float x0 = box.centerX() + (float) (Math.cos(mid) * radius * set.A / 100f);
                float y0 = box.centerY() + (float) (Math.sin(mid) * radius * set.A / 100f);
                float x2 = x + (Math.cos(mid) >= 0 ? 1 : -1) * radius * set.C;
                d.setColor(set.getColor(n));
                d.setStrokeWidth(1f);
                canvas.drawLine(x0, y0, x, y, d);
                canvas.drawLine(x, y, x2, y, d);
                x = x2;
            }
            if (valueText != null && !valueText.isEmpty()) {
                valuePaint.setColor(set.getValueTextColor(n));
                canvas.drawText(valueText, x, y, valuePaint);
                y += valuePaint.getTextSize();
            }
            if (label != null && !label.isEmpty()) canvas.drawText(label, x, y, labelPaint);
        }
    }

    /**
     * This is empty in this stub, unlike MPAndroidChart, where this pass draws the highlighted
     * slices.
     */
    @Override
    public void g(Canvas canvas, Highlight[] indices) {
        // The highlighted slice is drawn pushed out in drawData.
    }
}
