/*
 * Binds the line_chart layout: inflate builds it, bind finds each child by id in field order, and
 * the constructor stores them under a ConstraintLayout root. Every view except help is required,
 * and the first one missing stops bind with a NullPointerException naming it; help is looked up
 * but may be null. The chart and the period bar are each stored twice, so the two fields of each
 * pair always hold one view.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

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
    /**
     * periodButtonBar must be a TimePeriodButtonBar3; bind's assignment checks the class at run
     * time.
     */
    @NonNull public final TimePeriodButtonBar3 periodButtonBar;
    @NonNull public final MaterialTextView noteText;
    @NonNull public final MaterialTextView legendText;

    /**
     * analysisGraphChartLoading is declared only as View, so bind accepts a view of any class for
     * this id as long as it exists.
     */
    @NonNull
    public final View analysisGraphChartLoading;

    /** The chart under the name the analysis adapter uses; the same view as chart. */
    @NonNull
    public final CustomLineChart analysisChart;

    /** The period bar under the name the analysis adapter uses; the same view as periodButtonBar. */
    @NonNull
    public final TimePeriodButtonBar3 investmentTimePeriodButtonBar;

    /**
     * analysisImageClose is a plain ImageView, so any ImageView subclass passes, whereas chartIcon
     * must be an AppCompatImageView.
     */
    @NonNull
    public final ImageView analysisImageClose;

    /** Present only in some layout configurations. */
    @Nullable
    public final View help;

    /**
     * The analysis texts form a heading, an investment value, an info1 value with its sub-value,
     * and three numbered label and value groups; only groups 2 and 3 carry a sub-value.
     */
    @NonNull
    public final MaterialTextView analysisHeadingTv;

    @NonNull
    public final MaterialTextView analysisInvestmentValueTv;

    @NonNull
    public final MaterialTextView analysisInfo1ValueTv;

    @NonNull
    public final MaterialTextView analysisInfo1SubvalueTv;

    @NonNull
    public final MaterialTextView analysisLabel1Tv;

    @NonNull
    public final MaterialTextView analysisLabel2Tv;

    @NonNull
    public final MaterialTextView analysisLabel3Tv;

    @NonNull
    public final MaterialTextView analysisValue1Tv;

    @NonNull
    public final MaterialTextView analysisValue2Tv;

    @NonNull
    public final MaterialTextView subanalysisValue2Tv;

    @NonNull
    public final MaterialTextView analysisValue3Tv;

    @NonNull
    public final MaterialTextView subanalysisValue3Tv;

    /**
     * Takes thirty-three views for thirty-five fields: analysisChart and
     * investmentTimePeriodButtonBar get no argument of their own. Most arguments are
     * MaterialTextView, so a swapped pair compiles unnoticed; keep bind's call in the same order
     * as this list.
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
        @NonNull MaterialTextView legendText, @NonNull View analysisGraphChartLoading,
        @NonNull ImageView analysisImageClose, @Nullable View help,
        @NonNull MaterialTextView analysisHeadingTv,
        @NonNull MaterialTextView analysisInvestmentValueTv,
        @NonNull MaterialTextView analysisInfo1ValueTv,
        @NonNull MaterialTextView analysisInfo1SubvalueTv,
        @NonNull MaterialTextView analysisLabel1Tv,
        @NonNull MaterialTextView analysisLabel2Tv,
        @NonNull MaterialTextView analysisLabel3Tv,
        @NonNull MaterialTextView analysisValue1Tv,
        @NonNull MaterialTextView analysisValue2Tv,
        @NonNull MaterialTextView subanalysisValue2Tv,
        @NonNull MaterialTextView analysisValue3Tv,
        @NonNull MaterialTextView subanalysisValue3Tv) {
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
        this.analysisGraphChartLoading = analysisGraphChartLoading;
        // analysisChart is copied from chart rather than passed in, so both names always point to
        // one view.
        this.analysisChart = chart;
        this.investmentTimePeriodButtonBar = periodButtonBar;
        this.analysisImageClose = analysisImageClose;
        // help is stored exactly as given and may be null, so every reader must check it before
        // use.
        this.help = help;
        this.analysisHeadingTv = analysisHeadingTv;
        this.analysisInvestmentValueTv = analysisInvestmentValueTv;
        this.analysisInfo1ValueTv = analysisInfo1ValueTv;
        this.analysisInfo1SubvalueTv = analysisInfo1SubvalueTv;
        this.analysisLabel1Tv = analysisLabel1Tv;
        this.analysisLabel2Tv = analysisLabel2Tv;
        this.analysisLabel3Tv = analysisLabel3Tv;
        this.analysisValue1Tv = analysisValue1Tv;
        this.analysisValue2Tv = analysisValue2Tv;
        this.subanalysisValue2Tv = subanalysisValue2Tv;
        this.analysisValue3Tv = analysisValue3Tv;
        this.subanalysisValue3Tv = subanalysisValue3Tv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LineChartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching happens separately below; when
        // attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.line_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineChartBinding bind(@NonNull View rootView) {
        // id always holds the id being tried, so after a break the exception names the view that
        // was missing.
        int id;
        missingId:
        {
            // Lookups run in field order; if chart and headerText are both absent, the message
            // names chart, the one tried first.
            id = R.id.chart;
            // The generic lookup takes the variable's type, so a view with this id of another
            // class throws ClassCastException rather than breaking.
            CustomLineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }
            id = R.id.chartContainer;
            FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
            if (chartContainer == null) {
                break missingId;
            }
            id = R.id.headerText;
            MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.infoIcon;
            // infoIcon accepts any ImageView, while chartIcon further down must be an
            // AppCompatImageView.
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }
            id = R.id.valueText;
            MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.changeText;
            MaterialTextView changeText = ViewBindings.findChildViewById(rootView, id);
            if (changeText == null) {
                break missingId;
            }
            id = R.id.rangeStartText;
            MaterialTextView rangeStartText = ViewBindings.findChildViewById(rootView, id);
            if (rangeStartText == null) {
                break missingId;
            }
            id = R.id.rangeEndText;
            MaterialTextView rangeEndText = ViewBindings.findChildViewById(rootView, id);
            if (rangeEndText == null) {
                break missingId;
            }
            id = R.id.minValueText;
            MaterialTextView minValueText = ViewBindings.findChildViewById(rootView, id);
            if (minValueText == null) {
                break missingId;
            }
            id = R.id.maxValueText;
            MaterialTextView maxValueText = ViewBindings.findChildViewById(rootView, id);
            if (maxValueText == null) {
                break missingId;
            }
            id = R.id.averageText;
            MaterialTextView averageText = ViewBindings.findChildViewById(rootView, id);
            if (averageText == null) {
                break missingId;
            }
            id = R.id.dateText;
            MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.footerText;
            MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.chartIcon;
            AppCompatImageView chartIcon = ViewBindings.findChildViewById(rootView, id);
            if (chartIcon == null) {
                break missingId;
            }
            id = R.id.periodButtonBar;
            TimePeriodButtonBar3 periodButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (periodButtonBar == null) {
                break missingId;
            }
            id = R.id.noteText;
            MaterialTextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.legendText;
            MaterialTextView legendText = ViewBindings.findChildViewById(rootView, id);
            if (legendText == null) {
                break missingId;
            }
            id = R.id.analysisGraphChartLoading;
            // Declared as View, so only the presence of this id is checked, not its class.
            View analysisGraphChartLoading = ViewBindings.findChildViewById(rootView, id);
            if (analysisGraphChartLoading == null) {
                break missingId;
            }
            id = R.id.analysisImageClose;
            ImageView analysisImageClose = ViewBindings.findChildViewById(rootView, id);
            if (analysisImageClose == null) {
                break missingId;
            }
            // help neither sets id nor breaks, so a layout without it still binds, with the help
            // field null.
            View help = ViewBindings.findChildViewById(rootView, R.id.help);
            // From here the analysis texts are checked in the same order as their fields, each
            // required to be a MaterialTextView.
            id = R.id.analysisHeadingTv;
            MaterialTextView analysisHeadingTv = ViewBindings.findChildViewById(rootView, id);
            if (analysisHeadingTv == null) {
                break missingId;
            }
            id = R.id.analysisInvestmentValueTv;
            MaterialTextView analysisInvestmentValueTv = ViewBindings.findChildViewById(rootView, id);
            if (analysisInvestmentValueTv == null) {
                break missingId;
            }
            id = R.id.analysisInfo1ValueTv;
            MaterialTextView analysisInfo1ValueTv = ViewBindings.findChildViewById(rootView, id);
            if (analysisInfo1ValueTv == null) {
                break missingId;
            }
            id = R.id.analysisInfo1SubvalueTv;
            MaterialTextView analysisInfo1SubvalueTv = ViewBindings.findChildViewById(rootView, id);
            if (analysisInfo1SubvalueTv == null) {
                break missingId;
            }
            id = R.id.analysisLabel1Tv;
            MaterialTextView analysisLabel1Tv = ViewBindings.findChildViewById(rootView, id);
            if (analysisLabel1Tv == null) {
                break missingId;
            }
            id = R.id.analysisLabel2Tv;
            MaterialTextView analysisLabel2Tv = ViewBindings.findChildViewById(rootView, id);
            if (analysisLabel2Tv == null) {
                break missingId;
            }
            id = R.id.analysisLabel3Tv;
            MaterialTextView analysisLabel3Tv = ViewBindings.findChildViewById(rootView, id);
            if (analysisLabel3Tv == null) {
                break missingId;
            }
            id = R.id.analysisValue1Tv;
            MaterialTextView analysisValue1Tv = ViewBindings.findChildViewById(rootView, id);
            if (analysisValue1Tv == null) {
                break missingId;
            }
            id = R.id.analysisValue2Tv;
            MaterialTextView analysisValue2Tv = ViewBindings.findChildViewById(rootView, id);
            if (analysisValue2Tv == null) {
                break missingId;
            }
            id = R.id.subanalysisValue2Tv;
            MaterialTextView subanalysisValue2Tv = ViewBindings.findChildViewById(rootView, id);
            if (subanalysisValue2Tv == null) {
                break missingId;
            }
            id = R.id.analysisValue3Tv;
            MaterialTextView analysisValue3Tv = ViewBindings.findChildViewById(rootView, id);
            if (analysisValue3Tv == null) {
                break missingId;
            }
            id = R.id.subanalysisValue3Tv;
            MaterialTextView subanalysisValue3Tv = ViewBindings.findChildViewById(rootView, id);
            if (subanalysisValue3Tv == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws; help is the only argument
            // that can be null.
            return new LineChartBinding((ConstraintLayout) rootView, chart, chartContainer, headerText, infoIcon, valueText, changeText, rangeStartText, rangeEndText, minValueText, maxValueText, averageText, dateText, footerText, chartIcon, periodButtonBar, noteText, legendText, analysisGraphChartLoading,
                    analysisImageClose, help, analysisHeadingTv, analysisInvestmentValueTv, analysisInfo1ValueTv, analysisInfo1SubvalueTv, analysisLabel1Tv, analysisLabel2Tv, analysisLabel3Tv, analysisValue1Tv, analysisValue2Tv, subanalysisValue2Tv, analysisValue3Tv, subanalysisValue3Tv);
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
