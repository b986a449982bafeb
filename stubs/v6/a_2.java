// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here).
// v6.a_2: R8 name of a Runnable of the charts package the app posts to a chart after styling it;
// it redraws the chart once it is laid out.
package v6;

import com.github.mikephil.charting.charts.Chart;

public class a_2 implements Runnable {
    private final Chart<?> chart;

    public a_2(Chart<?> chart) {
        this.chart = chart;
    }

    @Override
    public void run() {
        chart.invalidate();
    }
}
