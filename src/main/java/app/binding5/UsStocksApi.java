/*
 * Keeps typed references to the views of a fund_overall_analysis_performance_card tree so callers
 * can fill the chart and its text without id lookups. The two inflate overloads build the tree and
 * pass it to bind. bind looks each view up by id, in the order the constructor takes them, and
 * builds the binding only when all are found. The root is kept as a plain View, so bind accepts a
 * tree whose root is any view type.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.utils.charts.CustomLineChart;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the layout fund_overall_analysis_performance_card: the portfolio-vs-benchmark line
 * chart, its legend and value labels, and the bar of timeline buttons.
 */
public final class UsStocksApi implements ViewBinding {
  /**
   * Typed as View and passed through unchanged by bind and getRoot, so no cast of the root happens
   * anywhere in this class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomLineChart portfolioPerformanceChart;

  @NonNull
  public final TextView portfolioPerformanceVsInflationLabel;

  @NonNull
  public final TextView portfolioPerformanceChartLegend1;

  @NonNull
  public final TextView portfolioPerformanceChartLegend2;

  @NonNull
  public final TextView portfolioPerformanceLabel;

  @NonNull
  public final TextView portfolioPerformanceValue;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView categoryValue;

  @NonNull
  public final RadioGroup timeLineBar;

  /**
   * Values are stored positionally. Seven parameters are TextViews, so arguments out of order
   * would compile and bind the wrong labels; bind's call below must keep this order.
   */
  public UsStocksApi(@NonNull View rootView, @NonNull CustomLineChart portfolioPerformanceChart,
      @NonNull TextView portfolioPerformanceVsInflationLabel,
      @NonNull TextView portfolioPerformanceChartLegend1,
      @NonNull TextView portfolioPerformanceChartLegend2,
      @NonNull TextView portfolioPerformanceLabel, @NonNull TextView portfolioPerformanceValue,
      @NonNull TextView categoryLabel, @NonNull TextView categoryValue,
      @NonNull RadioGroup timeLineBar) {
    this.rootView = rootView;
    this.portfolioPerformanceChart = portfolioPerformanceChart;
    this.portfolioPerformanceVsInflationLabel = portfolioPerformanceVsInflationLabel;
    this.portfolioPerformanceChartLegend1 = portfolioPerformanceChartLegend1;
    this.portfolioPerformanceChartLegend2 = portfolioPerformanceChartLegend2;
    this.portfolioPerformanceLabel = portfolioPerformanceLabel;
    this.portfolioPerformanceValue = portfolioPerformanceValue;
    this.categoryLabel = categoryLabel;
    this.categoryValue = categoryValue;
    this.timeLineBar = timeLineBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UsStocksApi inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams and the view is not
    // attached; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsStocksApi inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params and the addView below attaches. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fund_overall_analysis_performance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsStocksApi bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and is read only after a failed lookup breaks out.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and full success
    // returns from inside it. If the chart and its first label are found but
    // portfolioPerformanceChartLegend1 is absent, id is R.id.portfolioPerformanceChartLegend1 at
    // the break.
    missingId:
    {
      id = R.id.portfolioPerformanceChart;
      // A view under this id that is not a CustomLineChart makes this assignment throw
      // ClassCastException rather than break out.
      CustomLineChart portfolioPerformanceChart = ViewBindings.findChildViewById(rootView, id);
      if (portfolioPerformanceChart == null) {
        break missingId;
      }
      id = R.id.portfolioPerformanceVsInflationLabel;
      TextView portfolioPerformanceVsInflationLabel = ViewBindings.findChildViewById(rootView, id);
      if (portfolioPerformanceVsInflationLabel == null) {
        break missingId;
      }
      id = R.id.portfolioPerformanceChartLegend1;
      TextView portfolioPerformanceChartLegend1 = ViewBindings.findChildViewById(rootView, id);
      if (portfolioPerformanceChartLegend1 == null) {
        break missingId;
      }
      id = R.id.portfolioPerformanceChartLegend2;
      TextView portfolioPerformanceChartLegend2 = ViewBindings.findChildViewById(rootView, id);
      if (portfolioPerformanceChartLegend2 == null) {
        break missingId;
      }
      id = R.id.portfolioPerformanceLabel;
      TextView portfolioPerformanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (portfolioPerformanceLabel == null) {
        break missingId;
      }
      id = R.id.portfolioPerformanceValue;
      TextView portfolioPerformanceValue = ViewBindings.findChildViewById(rootView, id);
      if (portfolioPerformanceValue == null) {
        break missingId;
      }
      id = R.id.categoryLabel;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }
      id = R.id.categoryValue;
      TextView categoryValue = ViewBindings.findChildViewById(rootView, id);
      if (categoryValue == null) {
        break missingId;
      }
      id = R.id.timeLineBar;
      RadioGroup timeLineBar = ViewBindings.findChildViewById(rootView, id);
      if (timeLineBar == null) {
        break missingId;
      }
      // Reached only after every lookup succeeded, so each argument is non-null, matching the
      // field annotations.
      return new UsStocksApi(rootView, portfolioPerformanceChart,
          portfolioPerformanceVsInflationLabel, portfolioPerformanceChartLegend1,
          portfolioPerformanceChartLegend2, portfolioPerformanceLabel, portfolioPerformanceValue,
          categoryLabel, categoryValue, timeLineBar);
    }
    // getResourceName yields the package:type/entry form, for example package:id/timeLineBar, so
    // the message names the missing view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
