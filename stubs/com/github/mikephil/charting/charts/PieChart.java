// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// A pie chart: slices around a hole, a tap highlights (pushes out) the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private int holeColor = Color.WHITE;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private boolean usePercentValues = false;
    private int entryLabelColor = Color.WHITE;
    private float rotationAngle = 270f;
    private RectF circleBox;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void init() {
        super.init();
        circleBox = new RectF();
        mRenderer = new PieChartRenderer(this, x, mViewPortHandler);
    }

    /**
     * This body is empty in the stub, so no slice angles are computed ahead of time; highlightAt
     * works them out from the y sum on each tap. The library's pie chart computes each slice's
     * draw angle in this step.
     */
    @Override
    protected void calcMinMax() {}

    public void setHoleColor(int color) { holeColor = color; }
    public int getHoleColor() { return holeColor; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public boolean isDrawHoleEnabled() { return drawHole; }

    public void setHoleRadius(float percent) { holeRadius = percent; }
    public float getHoleRadius() { return holeRadius; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setRotationAngle(float angle) { rotationAngle = angle; }
    public float getRotationAngle() { return rotationAngle; }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }
    public boolean isDrawEntryLabelsEnabled() { return drawEntryLabels; }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return usePercentValues; }

    public void setEntryLabelColor(int color) { entryLabelColor = color; }
    public int getEntryLabelColor() { return entryLabelColor; }

    public RectF getCircleBox() { return circleBox; }

    @Override
    protected List<LegendEntry> legendEntries() {
        if (mLegend.getCustom() != null || mData == null) return super.legendEntries();
        List<LegendEntry> list = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int n = 0; n < set.getEntryCount(); n++) {
            LegendEntry e = new LegendEntry();
            e.label = set.getEntryForIndex(n).getLabel();
            e.formColor = set.getColor(n);
            e.form = mLegend.getForm();
            list.add(e);
        }
        return list;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float legend = legendHeight();
        float shift = mData.getDataSet().getSelectionShift();
        float left = extraLeft + shift, top = extraTop + shift, right = getWidth() - extraRight - shift, bottom = getHeight() - extraBottom - shift - legend;
        mViewPortHandler.restrainViewPort(extraLeft, extraTop, extraRight, extraBottom + legend);
        float size = Math.max(0f, Math.min(right - left, bottom - top));
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        circleBox.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        if (valuesToHighlight()) {
            // The highlight's draw position is set to the centre of the circle, so a marker always
            // appears there. The library's pie chart places the marker out along the middle angle
            // of the highlighted slice.
            for (Highlight h : mHighlighted) h.setDraw(circleBox.centerX(), circleBox.centerY());
        }
        drawMarkers(canvas);
    }

    @Override
    protected Highlight highlightAt(float px, float py) {
        if (mData == null) return null;
        float dx = px - circleBox.centerX(), dy = py - circleBox.centerY();
        if (Math.hypot(dx, dy) > circleBox.width() / 2f) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float rel = ((angle - rotationAngle) % 360f + 360f) % 360f;
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float acc = 0f;
        for (int n = 0; n < set.getEntryCount(); n++) {
            PieEntry e = set.getEntryForIndex(n);
            acc += sum <= 0f ? 0f : e.getY() / sum * 360f;
            if (rel <= acc) return new Highlight(n, e.getY(), 0);
        }
        return null;
    }

    @Override
    protected com.github.mikephil.charting.data.Entry entryFor(Highlight h) {
        if (mData == null) return null;
        int index = (int) h.getX();
        PieDataSet set = mData.getDataSet();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }
}
