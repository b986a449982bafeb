/*
 * Collects the views of a chart card: a CardView root, a BarChart from the MPAndroidChart library,
 * a title, a footnote, a footer layout, five RecyclerViews and a nested binding for a header
 * section. The constructor only stores these references, so a caller must resolve every view, and
 * build the nested header binding, before constructing this one.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import app.ui.binding.ShareInfoHeaderBinding;
import androidx.viewbinding.ViewBinding;

public final class ChartCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  /**
   * Held as a whole binding object, not a view, so the header's own root is not one of this
   * class's view fields.
   */
  @NonNull
  public final ShareInfoHeaderBinding headerSection;

  /**
   * The RecyclerView parameters arrive in the order list, trendList, summaryList, breakdownList,
   * legendList; since they share a type, swapping two of them compiles without complaint.
   */
  @NonNull
  public final RecyclerView trendList;

  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final RecyclerView breakdownList;

  @NonNull
  public final RecyclerView legendList;

  @NonNull
  public final TextView footnote;

  @NonNull
  public final ConstraintLayout footer;

  public ChartCardBinding(@NonNull CardView rootView, @NonNull BarChart chart,
      @NonNull TextView title, @NonNull RecyclerView list,
      @NonNull ShareInfoHeaderBinding headerSection, @NonNull RecyclerView trendList,
      @NonNull RecyclerView summaryList, @NonNull RecyclerView breakdownList,
      @NonNull RecyclerView legendList, @NonNull TextView footnote,
      @NonNull ConstraintLayout footer) {
    this.rootView = rootView;
    this.chart = chart;
    this.title = title;
    this.list = list;
    this.headerSection = headerSection;
    this.trendList = trendList;
    this.summaryList = summaryList;
    this.breakdownList = breakdownList;
    this.legendList = legendList;
    this.footnote = footnote;
    this.footer = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
