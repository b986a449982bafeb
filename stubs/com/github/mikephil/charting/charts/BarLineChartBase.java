// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// Base of bar and line charts: x axis, left and right y axes, grid, limit lines, axis labels, and
// highlighting the value nearest a tap (or a drag). R8 names used by the app's code: a(dep) =
// getTransformer, d(dep) = isInverted.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Unlike MPAndroidChart, this stub has no zoom, panning or gesture listener. The scale, pinch-zoom
 * and double-tap settings are only stored, and the only touch handling is highlighting while
 * dragging. It also recomputes min/max, offsets and transformers on every draw, which
 * MPAndroidChart does on notifyDataSetChanged or with auto-scaling.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoom = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected int mMaxVisibleCount = 100;
    private RectF mCustomOffsets = null;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected Paint mLinePaint;

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(w6.j_2.a_2.LEFT);
        mAxisRight = new YAxis(w6.j_2.a_2.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mGridBackgroundPaint = new Paint();
        mBorderPaint = new Paint();
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    // ----- axes and transformers -----

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(w6.j_2.a_2 dependency) { return dependency == w6.j_2.a_2.RIGHT ? mAxisRight : mAxisLeft; }

    public Transformer getTransformer(w6.j_2.a_2 dependency) {
        return dependency == w6.j_2.a_2.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }
    public Transformer a(w6.j_2.a_2 dependency) { return getTransformer(dependency); }

    public boolean isInverted(w6.j_2.a_2 dependency) { return getAxis(dependency).isInverted(); }
    public boolean d(w6.j_2.a_2 dependency) { return isInverted(dependency); }

    // ----- settings -----

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }

    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }

    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }

    /** Fixed offsets (px) around the content, instead of computed ones. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomOffsets = new RectF(left, top, right, bottom);
        invalidate();
    }

    public void resetViewPortOffsets() { mCustomOffsets = null; }

    /** There is no zoom here, so the whole data range is always shown. */
    public void fitScreen() { invalidate(); }

    // ----- min / max and offsets -----

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        calcYAxis(mAxisLeft, w6.j_2.a_2.LEFT);
        calcYAxis(mAxisRight, w6.j_2.a_2.RIGHT);
    }

    private void calcYAxis(YAxis axis, w6.j_2.a_2 dependency) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.K() != dependency || set.getEntryCount() == 0) continue;
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        if (min == Float.MAX_VALUE) {
            min = mData.getYMin();
            max = mData.getYMax();
        }
        axis.calculate(min, max);
    }

    protected boolean drawsAxisLabels() { return true; }

    private float textHeight(AxisBase axis) {
        textPaint.setTextSize(axis.getTextSize());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float maxLabelWidth(YAxis axis) {
        textPaint.setTextSize(axis.getTextSize());
        textPaint.setTypeface(axis.getTypeface());
        float max = 0f;
        for (float v : axisValues(axis)) max = Math.max(max, textPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        return max;
    }

    protected void calculateOffsets() {
        if (mCustomOffsets != null) {
            mViewPortHandler.restrainViewPort(mCustomOffsets.left, mCustomOffsets.top, mCustomOffsets.right, mCustomOffsets.bottom);
            return;
        }
        float left = extraLeft, right = extraRight, top = extraTop, bottom = extraBottom;
        if (drawsAxisLabels()) {
            if (mAxisLeft.isEnabled() && mAxisLeft.v) left += maxLabelWidth(mAxisLeft) + mAxisLeft.getXOffset() * 2f;
            if (mAxisRight.isEnabled() && mAxisRight.v) right += maxLabelWidth(mAxisRight) + mAxisRight.getXOffset() * 2f;
            if (mXAxis.isEnabled() && mXAxis.v) {
                // The x-axis label height here ignores the label rotation angle, which
                // MPAndroidChart's offsets take into account.
                float h = textHeight(mXAxis) + mXAxis.getYOffset();
                XAxis.XAxisPosition pos = mXAxis.getPosition();
                if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) bottom += h;
                if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) top += h;
            }
        }
        float legend = legendHeight();
        if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP) top += legend;
        else if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM) bottom += legend;
        // MPAndroidChart uses the larger of the minimum offset and each computed offset; this stub
        // adds minOffset on top of every side instead.
        mViewPortHandler.restrainViewPort(left + minOffset, top + minOffset, right + minOffset, bottom + minOffset);
    }

    protected void prepareTransformers() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.G, mXAxis.H, mAxisLeft.H, mAxisLeft.G);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.G, mXAxis.H, mAxisRight.H, mAxisRight.G);
        mLeftAxisTransformer.setInverted(mAxisLeft.isInverted());
        mRightAxisTransformer.setInverted(mAxisRight.isInverted());
    }

    /** The values an axis draws labels and grid lines at (MPAndroidChart's interval rounding). */
    protected float[] axisValues(AxisBase axis) {
        float min = axis.G, max = axis.F, range = Math.abs(max - min);
        int count = axis.p;
        if (count <= 0 || range <= 0f || Float.isInfinite(range) || Float.isNaN(range)) return new float[0];
        if (axis.s) {
            float step = range / (count - 1);
            float[] v = new float[count];
            for (int n = 0; n < count; n++) v[n] = min + n * step;
            return v;
        }
        double interval = roundToNextSignificant(range / count);
        if (axis.r) interval = Math.max(interval, axis.q);
        double magnitude = Math.pow(10, (int) Math.log10(interval));
        if ((int) (interval / magnitude) > 5) interval = Math.floor(10 * magnitude);
        double offset = axis.w ? interval / 2.0 : 0.0;
        double first = interval == 0 ? 0 : Math.ceil(min / interval) * interval;
        if (axis.w) first -= interval;
        double last = interval == 0 ? 0 : Math.floor(max / interval) * interval;
        int n = 0;
        if (interval != 0) for (double f = first; f <= last + interval * 1e-6; f += interval) n++;
        float[] v = new float[Math.max(n, 0)];
        double f = first;
        for (int i = 0; i < n; i++, f += interval) v[i] = (float) (f + offset);
        return v;
    }

    private static double roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0.0;
        int pw = 1 - (int) Math.ceil(Math.log10(number < 0 ? -number : number));
        double magnitude = Math.pow(10, pw);
        return Math.round(number * magnitude) / magnitude;
    }

    // ----- drawing -----

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        calculateOffsets();
        prepareTransformers();
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) canvas.drawRect(content, mGridBackgroundPaint);
        if (mDrawBorders) canvas.drawRect(content, mBorderPaint);
        if (mXAxis.A) drawGridLines(canvas);
        drawLimitLines(canvas, true);
        int save = canvas.save();
        canvas.clipRect(content);
        if (mRenderer != null) mRenderer.drawData(canvas);
        canvas.restoreToCount(save);
        if (!mXAxis.A) drawGridLines(canvas);
        drawLimitLines(canvas, false);
        if (drawsAxisLabels()) drawAxes(canvas);
        if (mRenderer != null && mData.getEntryCount() < mMaxVisibleCount) mRenderer.drawValues(canvas);
        if (mRenderer != null && valuesToHighlight()) mRenderer.g(canvas, mHighlighted);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void gridPaint(AxisBase axis) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(axis.getGridColor());
        mLinePaint.setStrokeWidth(axis.i);
        mLinePaint.setPathEffect(axis.x);
    }

    protected void drawGridLines(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        if (mXAxis.isEnabled() && mXAxis.t) {
            gridPaint(mXAxis);
            for (float v : axisValues(mXAxis)) {
                float[] p = {v, 0f};
                mLeftAxisTransformer.f(p);
                if (p[0] >= c.left - 1 && p[0] <= c.right + 1) canvas.drawLine(p[0], c.top, p[0], c.bottom, mLinePaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.t) continue;
            gridPaint(axis);
            Transformer t = getTransformer(axis.getAxisDependency());
            for (float v : axisValues(axis)) {
                float[] p = {0f, v};
                t.f(p);
                canvas.drawLine(c.left, p[1], c.right, p[1], mLinePaint);
            }
        }
        mLinePaint.setPathEffect(null);
    }

    protected void drawLimitLines(Canvas canvas, boolean behindData) {
        RectF c = mViewPortHandler.getContentRect();
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (axis.z != behindData) continue;
            Transformer t = getTransformer(axis.getAxisDependency());
            for (LimitLine l : axis.getLimitLines()) {
                if (!l.isEnabled()) continue;
                float[] p = {0f, l.getLimit()};
                t.f(p);
                mLinePaint.setColor(l.getLineColor());
                mLinePaint.setStrokeWidth(l.getLineWidth());
                mLinePaint.setPathEffect(l.getDashPathEffect());
                canvas.drawLine(c.left, p[1], c.right, p[1], mLinePaint);
            }
        }
        if (mXAxis.z == behindData) {
            for (LimitLine l : mXAxis.getLimitLines()) {
                if (!l.isEnabled()) continue;
                float[] p = {l.getLimit(), 0f};
                mLeftAxisTransformer.f(p);
                mLinePaint.setColor(l.getLineColor());
                mLinePaint.setStrokeWidth(l.getLineWidth());
                mLinePaint.setPathEffect(l.getDashPathEffect());
                canvas.drawLine(p[0], c.top, p[0], c.bottom, mLinePaint);
            }
        }
        mLinePaint.setPathEffect(null);
    }

    protected void drawAxes(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        mLinePaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled()) {
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            boolean bottom = pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE;
            if (mXAxis.u) {
                mLinePaint.setColor(mXAxis.getAxisLineColor());
                mLinePaint.setStrokeWidth(mXAxis.k);
                float y = bottom ? c.bottom : c.top;
                canvas.drawLine(c.left, y, c.right, y, mLinePaint);
            }
            if (mXAxis.v) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(mXAxis.getTextSize());
                textPaint.setColor(mXAxis.getTextColor());
                textPaint.setTypeface(mXAxis.getTypeface());
                float h = textHeight(mXAxis);
                float y = bottom ? c.bottom + mXAxis.getYOffset() + h * 0.8f : c.top - mXAxis.getYOffset();
                for (float v : axisValues(mXAxis)) {
                    float[] p = {v, 0f};
                    mLeftAxisTransformer.f(p);
                    if (p[0] < c.left - 1 || p[0] > c.right + 1) continue;
                    String label = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
                    if (label == null || label.isEmpty()) continue;
                    if (mXAxis.getLabelRotationAngle() != 0f) {
                        int save = canvas.save();
                        canvas.rotate(mXAxis.getLabelRotationAngle(), p[0], y);
                        canvas.drawText(label, p[0], y, textPaint);
                        canvas.restoreToCount(save);
                    } else {
                        canvas.drawText(label, p[0], y, textPaint);
                    }
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            boolean left = axis == mAxisLeft;
            if (axis.u) {
                mLinePaint.setColor(axis.getAxisLineColor());
                mLinePaint.setStrokeWidth(axis.k);
                float x = left ? c.left : c.right;
                canvas.drawLine(x, c.top, x, c.bottom, mLinePaint);
            }
            if (axis.v) {
                textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                textPaint.setTextSize(axis.getTextSize());
                textPaint.setColor(axis.getTextColor());
                textPaint.setTypeface(axis.getTypeface());
                Transformer t = getTransformer(axis.getAxisDependency());
                float x = left ? c.left - axis.getXOffset() : c.right + axis.getXOffset();
                for (float v : axisValues(axis)) {
                    float[] p = {0f, v};
                    t.f(p);
                    canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), x, p[1] + textHeight(axis) / 3f, textPaint);
                }
            }
        }
    }

    // ----- touch -----

    @Override
    protected Highlight highlightAt(float px, float py) {
        // MPAndroidChart's highlighter chooses among the entries at the closest x value by
        // on-screen distance and gives null beyond its maximum highlight distance. This stub takes
        // the entry whose x pixel is nearest, with no distance limit, and on ties the first data
        // set and entry win.
        if (mData == null) return null;
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int n = 0; n < mData.getDataSetCount(); n++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(n);
            if (!set.isVisible()) continue;
            Transformer t = getTransformer(set.K());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = {e.getX(), e.getY()};
                t.f(p);
                float dist = Math.abs(p[0] - px);
                if (dist < bestDist) {
                    bestDist = dist;
                    int stack = -1;
                    if (e instanceof BarEntry && ((BarEntry) e).getRanges() != null) {
                        MPPointF v = t.getValuesByTouchPoint(px, py);
                        Range[] ranges = ((BarEntry) e).getRanges();
                        // MPAndroidChart takes the first range that holds the touched value; when
                        // none does, it takes the last range only if the value lies above all of
                        // them, else the first. This stub takes the last matching range, and
                        // otherwise always the last.
                        for (int r = 0; r < ranges.length; r++) if (ranges[r].contains(v.y)) stack = r;
                        if (stack < 0) stack = ranges.length - 1;
                    }
                    best = new Highlight(e.getX(), e.getY(), p[0], p[1], n);
                    best.g = stack;
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // MPAndroidChart hands touches to its chart touch listener for tap highlighting, dragging
        // and zooming. This stub handles only ACTION_MOVE, where it highlights the nearest value
        // with the listener called, and leaves every other event to Chart.
        if (touchEnabled && mData != null && mDragEnabled && mHighlightPerDragEnabled
                && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            Highlight h = highlightAt(event.getX(), event.getY());
            if (h != null) highlightValue(h, true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
