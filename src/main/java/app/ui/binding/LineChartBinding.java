package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.TimePeriodButtonBar3;
import com.raltanex.common.utils.charts.CustomLineChart;

import androidx.viewbinding.ViewBinding;

/**
 * Holds every view of the line-chart layout, including the custom chart and the period bar. All
 * references are final, so a re-inflated layout needs a new binding.
 */
public final class LineChartBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final CustomLineChart chart;
    @NonNull public final FrameLayout chartContainer;
    @NonNull public final MaterialTextView headerText;
    @NonNull public final ImageView infoIcon;
    @NonNull public final MaterialTextView valueText;
    @NonNull public final MaterialTextView changeText;
    @NonNull public final MaterialTextView rangeStartText;
    @NonNull public final MaterialTextView rangeEndText;
    @NonNull public final MaterialTextView minValueText;
    @NonNull public final MaterialTextView maxValueText;
    @NonNull public final MaterialTextView averageText;
    @NonNull public final MaterialTextView dateText;
    @NonNull public final MaterialTextView footerText;
    @NonNull public final AppCompatImageView chartIcon;
    @NonNull public final TimePeriodButtonBar3 periodButtonBar;
    @NonNull public final MaterialTextView noteText;
    @NonNull public final MaterialTextView legendText;

    /**
     * Twelve of these parameters are MaterialTextView, so a misordered call still compiles and
     * puts text in the wrong place. Keep arguments in exactly this order.
     */
    public LineChartBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull CustomLineChart chart,
        @NonNull FrameLayout chartContainer,
        @NonNull MaterialTextView headerText,
        @NonNull ImageView infoIcon,
        @NonNull MaterialTextView valueText,
        @NonNull MaterialTextView changeText,
        @NonNull MaterialTextView rangeStartText,
        @NonNull MaterialTextView rangeEndText,
        @NonNull MaterialTextView minValueText,
        @NonNull MaterialTextView maxValueText,
        @NonNull MaterialTextView averageText,
        @NonNull MaterialTextView dateText,
        @NonNull MaterialTextView footerText,
        @NonNull AppCompatImageView chartIcon,
        @NonNull TimePeriodButtonBar3 periodButtonBar,
        @NonNull MaterialTextView noteText,
        @NonNull MaterialTextView legendText) {
        this.rootLayout = rootLayout;
        this.chart = chart;
        this.chartContainer = chartContainer;
        this.headerText = headerText;
        this.infoIcon = infoIcon;
        this.valueText = valueText;
        this.changeText = changeText;
        this.rangeStartText = rangeStartText;
        this.rangeEndText = rangeEndText;
        this.minValueText = minValueText;
        this.maxValueText = maxValueText;
        this.averageText = averageText;
        this.dateText = dateText;
        this.footerText = footerText;
        this.chartIcon = chartIcon;
        this.periodButtonBar = periodButtonBar;
        this.noteText = noteText;
        this.legendText = legendText;
    }

    /**
     * Returns rootLayout, not chartContainer. chartContainer is just another held view and is not
     * the view to attach.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
