// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// A view inflated from a layout that the chart draws at the highlighted value (kept inside the chart).
// w6.h_2 is its R8 name in the app's code; b(entry, highlight) is the R8 name of refreshContent.
// Subclasses fill the view in refreshContent (or b) and call super, which measures and lays it out.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {
    private Chart<?> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setChartView(Chart<?> chart) { chartView = chart; }

    public Chart<?> getChartView() { return chartView; }

    @Override
    public MPPointF getOffset() { return new MPPointF(0f, 0f); }

    /** The chart calls this before drawing the marker. */
    @Override
    public void b(Entry e, Highlight highlight) {
        refreshContent(e, highlight);
    }

    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float x = posX + offset.x;
        float y = posY + offset.y;
        if (chartView != null) {
            if (x + getWidth() > chartView.getWidth()) x = chartView.getWidth() - getWidth();
            if (x < 0) x = 0;
            if (y + getHeight() > chartView.getHeight()) y = chartView.getHeight() - getHeight();
            if (y < 0) y = 0;
        }
        int saveId = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
