// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// Draws line data sets: the line (straight, or smoothed for the cubic modes), the filled area below
// it, circles at the points, values and the highlight cross.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    private final LineChart chart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void initBuffers() {}

    private float[] points(ILineDataSet set, Transformer trans) {
        int count = set.getEntryCount();
        float[] pts = new float[count * 2];
        for (int n = 0; n < count; n++) {
            Entry e = set.getEntryForIndex(n);
            pts[n * 2] = e.getX();
            pts[n * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        trans.f(pts);
        return pts;
    }

    private Path linePath(float[] pts, boolean cubic) {
        Path path = new Path();
        if (pts.length < 2) return path;
        path.moveTo(pts[0], pts[1]);
        for (int n = 2; n + 1 < pts.length; n += 2) {
            if (cubic) {
                float midX = (pts[n - 2] + pts[n]) / 2f;
                // The control points always sit at the horizontal midpoint, as in MPAndroidChart's
                // horizontal bezier mode; the library's cubic mode uses the set's cubic intensity
                // instead.
                path.cubicTo(midX, pts[n - 1], midX, pts[n + 1], pts[n], pts[n + 1]);
            } else {
                path.lineTo(pts[n], pts[n + 1]);
            }
        }
        return path;
    }

    @Override
    public void drawData(Canvas canvas) {
        LineData data = chart.getData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Transformer trans = chart.a(set.K());
            float[] pts = points(set, trans);
            if (set.isDrawFilledEnabled() && pts.length >= 4) {
                float fillY = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, chart)
                        : chart.getAxisLeft().getAxisMinimum();
                float[] base = {0f, fillY};
                trans.f(base);
                Path fill = linePath(pts, set.isCubic());
                fill.lineTo(pts[pts.length - 2], base[1]);
                fill.lineTo(pts[0], base[1]);
                fill.close();
                c.setStyle(Paint.Style.FILL);
                c.setColor(set.getFillColor());
                c.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, c);
                c.setAlpha(255);
            }
            if (set.getLineWidth() > 0f) {
                c.setStyle(Paint.Style.STROKE);
                c.setStrokeWidth(set.getLineWidth());
                // The whole line takes the first colour, where MPAndroidChart's linear mode
                // colours each segment separately when a set has several colours.
                c.setColor(set.getColor(0));
                c.setPathEffect(set.getDashPathEffect());
                canvas.drawPath(linePath(pts, set.isCubic()), c);
                c.setPathEffect(null);
            }
            if (set.isDrawCirclesEnabled()) {
                c.setStyle(Paint.Style.FILL);
                for (int n = 0; n + 1 < pts.length; n += 2) {
                    if (!a_5.isInBoundsX(pts[n])) continue;
                    c.setColor(set.getCircleColor(n / 2));
                    canvas.drawCircle(pts[n], pts[n + 1], set.getCircleRadius(), c);
                    if (set.isDrawCircleHoleEnabled()) {
                        c.setColor(set.getCircleHoleColor());
                        // The hole radius is fixed at half the circle radius; MPAndroidChart uses
                        // the set's own hole radius.
                        canvas.drawCircle(pts[n], pts[n + 1], set.getCircleRadius() / 2f, c);
                    }
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        LineData data = chart.getData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            float[] pts = points(set, chart.a(set.K()));
            valuePaint.setTextSize(set.getValueTextSize());
            if (set.getValueTypeface() != null) valuePaint.setTypeface(set.getValueTypeface());
            for (int n = 0; n < set.getEntryCount(); n++) {
                if (!a_5.isInBoundsX(pts[n * 2])) continue;
                String text = set.getValueFormatter().getPointLabel(set.getEntryForIndex(n));
                valuePaint.setColor(set.getValueTextColor(n));
                canvas.drawText(text, pts[n * 2], pts[n * 2 + 1] - Utils.convertDpToPixel(5f), valuePaint);
            }
        }
    }

    @Override
    public void g(Canvas canvas, Highlight[] indices) {
        LineData data = chart.getData();
        if (data == null || indices == null) return;
        for (Highlight high : indices) {
            ILineDataSet set = data.getDataSetByIndex(high.f);
            if (set == null) continue;
            float[] pt = {high.a, high.b * mAnimator.getPhaseY()};
            chart.a(set.K()).f(pt);
            high.setDraw(pt[0], pt[1]);
            d.setColor(set.getHighLightColor());
            // Unlike MPAndroidChart, which reads the line width, dash and which lines to draw from
            // the data set, this stub always draws both lines undashed.
            d.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            canvas.drawLine(pt[0], a_5.contentTop(), pt[0], a_5.contentBottom(), d);
            canvas.drawLine(a_5.contentLeft(), pt[1], a_5.contentRight(), pt[1], d);
        }
    }
}
