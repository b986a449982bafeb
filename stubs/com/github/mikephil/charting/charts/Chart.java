// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// Base of all charts: a view holding chart data, a description, a legend, a marker and the highlighted
// values; taps highlight the nearest value and tell the OnChartValueSelectedListener. R8 names used by
// the app's code: x = the animator; f() = notifyDataSetChanged, g(ms) = animateY, m(h, call) =
// highlightValue, o() = clear, p(l, t, r, b) = setExtraOffsets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    public ChartAnimator x;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected DataRenderer mRenderer;
    protected IMarker mMarker;
    protected boolean drawMarkers = true;
    protected Highlight[] mHighlighted;
    protected OnChartValueSelectedListener selectionListener;
    protected boolean touchEnabled = true;
    protected boolean highlightPerTapEnabled = true;
    protected float extraLeft, extraTop, extraRight, extraBottom;
    protected float minOffset = Utils.convertDpToPixel(15f);
    protected float dragDecelerationFrictionCoef = 0.9f;
    private String noDataText = "No chart data available.";
    protected final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        x = new ChartAnimator(a -> postInvalidate());
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    // ----- data -----

    public void setData(T data) {
        mData = data;
        mHighlighted = null;
        if (data != null) notifyDataSetChanged();
        invalidate();
    }

    public T getData() { return mData; }

    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        calcMinMax();
        if (mRenderer != null) mRenderer.initBuffers();
    }
    public void f() { notifyDataSetChanged(); }

    public void clear() {
        mData = null;
        mHighlighted = null;
        invalidate();
    }
    public void o() { clear(); }

    protected abstract void calcMinMax();

    protected abstract void drawChart(Canvas canvas);

    /** The highlight for a touch at (px, py), or null. */
    protected abstract Highlight highlightAt(float px, float py);

    protected Entry entryFor(Highlight h) {
        if (mData == null) return null;
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        Entry best = null;
        for (int n = 0; n < set.getEntryCount(); n++) {
            Entry e = set.getEntryForIndex(n);
            if (best == null || Math.abs(e.getX() - h.getX()) < Math.abs(best.getX() - h.getX())) best = e;
        }
        return best;
    }

    // ----- highlighting -----

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null ? null : entryFor(high);
        mHighlighted = e == null ? null : new Highlight[]{high};
        if (callListener && selectionListener != null) {
            if (e == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, high);
        }
        invalidate();
    }
    public void m(Highlight high, boolean callListener) { highlightValue(high, callListener); }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(new Highlight(x, Float.NaN, dataSetIndex), true);
    }

    public void highlightValues(Highlight[] highs) {
        mHighlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public void setLastHighlighted(Highlight[] highs) { mHighlighted = highs; }

    public Highlight[] getHighlighted() { return mHighlighted; }

    public boolean valuesToHighlight() { return mHighlighted != null && mHighlighted.length > 0; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lifting of a finger is handled here, and it is treated as a tap that toggles
        // the highlight. The library's touch listener also handles dragging, pinch zoom, fling
        // and, for pie charts, rotation. None of those happen in this stub, so the friction
        // coefficient and the rotation flag have no effect on touches.
        if (!touchEnabled || mData == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && highlightPerTapEnabled) {
            Highlight h = highlightAt(event.getX(), event.getY());
            Highlight last = valuesToHighlight() ? mHighlighted[0] : null;
            if (h == null || (last != null && last.getX() == h.getX() && last.getDataSetIndex() == h.getDataSetIndex()
                    && last.getStackIndex() == h.getStackIndex())) {
                highlightValue(null, true);
            } else {
                highlightValue(h, true);
            }
        }
        return true;
    }

    // ----- components -----

    public Description getDescription() { return mDescription; }
    public void setDescription(Description mDescription) { this.mDescription = mDescription; }

    public Legend getLegend() { return mLegend; }

    public XAxis getXAxis() { return mXAxis; }

    public void setMarker(IMarker mMarker) { this.mMarker = mMarker; }
    public IMarker getMarker() { return mMarker; }
    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }

    public void setNoDataText(String text) { noDataText = text; }
    public void setNoDataTextColor(int color) { infoPaint.setColor(color); }

    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef)); }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = Utils.convertDpToPixel(left);
        extraTop = Utils.convertDpToPixel(top);
        extraRight = Utils.convertDpToPixel(right);
        extraBottom = Utils.convertDpToPixel(bottom);
    }
    public void p(float left, float top, float right, float bottom) { setExtraOffsets(left, top, right, bottom); }
    public void setExtraLeftOffset(float dp) { extraLeft = Utils.convertDpToPixel(dp); }
    public void setExtraTopOffset(float dp) { extraTop = Utils.convertDpToPixel(dp); }
    public void setExtraRightOffset(float dp) { extraRight = Utils.convertDpToPixel(dp); }
    public void setExtraBottomOffset(float dp) { extraBottom = Utils.convertDpToPixel(dp); }

    public void setMinOffset(float dp) { minOffset = Utils.convertDpToPixel(dp); }

    public void animateY(int durationMillis) { x.animateY(durationMillis); }
    public void animateY(int durationMillis, Easing.EasingFunction easing) { x.animateY(durationMillis, easing); }
    public void g(int durationMillis) { animateY(durationMillis); }

    public ChartAnimator getAnimator() { return x; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public RectF getContentRect() { return mViewPortHandler.getContentRect(); }

    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer mRenderer) {
        this.mRenderer = mRenderer;
        if (mRenderer != null && mData != null) mRenderer.initBuffers();
    }

    // ----- view -----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int n = 0; n < getChildCount(); n++) getChildAt(n).layout(l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        // A data object with zero entries also shows the no-data text here. The library shows that
        // text only when the data is null; an empty data object is drawn as a chart with nothing
        // in it.
        if (mData == null || mData.getEntryCount() == 0) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        drawChart(canvas);
    }

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !drawMarkers || !valuesToHighlight()) return;
        for (Highlight h : mHighlighted) {
            Entry e = entryFor(h);
            if (e == null) continue;
            mMarker.b(e, h);
            mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
        }
    }

    protected void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText() == null) return;
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(mDescription.getTextSize());
        textPaint.setColor(mDescription.getTextColor());
        textPaint.setTypeface(mDescription.getTypeface());
        canvas.drawText(mDescription.getText(), mViewPortHandler.contentRight() - mDescription.getXOffset(),
                getHeight() - mDescription.getYOffset(), textPaint);
    }

    /** Legend entries: the custom ones, else one per data set (label + first colour). */
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> list = new ArrayList<>();
        if (mLegend.getCustom() != null) {
            for (LegendEntry e : mLegend.getCustom()) list.add(e);
            return list;
        }
        if (mData == null) return list;
        // Each data set gives exactly one legend entry here, coloured by its first colour. For a
        // set with several colours, the library's legend renderer gives one form per colour and
        // puts the set's label on the last of them.
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            LegendEntry e = new LegendEntry();
            e.label = set.getLabel();
            e.formColor = set.getColors().isEmpty() ? Color.BLACK : set.getColor(0);
            e.form = mLegend.getForm();
            list.add(e);
        }
        return list;
    }

    /** Height the mLegend takes below or above the chart (0 when disabled or drawn inside). */
    protected float legendHeight() {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || legendEntries().isEmpty()) return 0f;
        return mLegend.getTextSize() + 2 * mLegend.getYOffset();
    }

    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        List<LegendEntry> entries = legendEntries();
        if (entries.isEmpty()) return;
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(mLegend.getTextSize());
        textPaint.setColor(mLegend.getTextColor());
        textPaint.setTypeface(mLegend.getTypeface());
        float formSize = Utils.convertDpToPixel(8f);
        float formSpace = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float entrySpace = Utils.convertDpToPixel(6f);
        float total = 0f;
        for (LegendEntry e : entries) total += formSize + formSpace + (e.label == null ? 0f : textPaint.measureText(e.label)) + entrySpace;
        total -= entrySpace;
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER: x = (getWidth() - total) / 2f; break;
            case RIGHT: x = getWidth() - total - mLegend.getXOffset(); break;
            default: x = mLegend.getXOffset();
        }
        float baseline;
        switch (mLegend.getVerticalAlignment()) {
            case TOP: baseline = mLegend.getYOffset() + mLegend.getTextSize(); break;
            case CENTER: baseline = getHeight() / 2f; break;
            default: baseline = getHeight() - mLegend.getYOffset();
        }
        for (LegendEntry e : entries) {
            formPaint.setColor(e.formColor);
            float cy = baseline - mLegend.getTextSize() / 2f;
            Legend.LegendForm form = e.form == null || e.form == Legend.LegendForm.DEFAULT ? mLegend.getForm() : e.form;
            if (form == Legend.LegendForm.CIRCLE) {
                formPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + formSize / 2f, cy, formSize / 2f, formPaint);
            } else if (form == Legend.LegendForm.LINE) {
                formPaint.setStyle(Paint.Style.STROKE);
                formPaint.setStrokeWidth(Utils.convertDpToPixel(mLegend.getFormLineWidth()));
                canvas.drawLine(x, cy, x + formSize, cy, formPaint);
            } else if (form != Legend.LegendForm.NONE && form != Legend.LegendForm.EMPTY) {
                formPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, cy - formSize / 2f, x + formSize, cy + formSize / 2f, formPaint);
            }
            x += formSize + formSpace;
            if (e.label != null) {
                canvas.drawText(e.label, x, baseline, textPaint);
                x += textPaint.measureText(e.label);
            }
            x += entrySpace;
        }
    }
}
