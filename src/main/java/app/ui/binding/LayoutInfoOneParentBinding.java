/*
 * Provides handles to an analysis panel inside a LinearLayout: a heading, an investment value,
 * labelled values with sub-values, a loading view, a chart, a TimePeriodButtonBar3, and close and
 * help views. inflate builds the layout and passes its root in as both root and content. The
 * two-argument constructor then finds the other eighteen views by id. A second constructor accepts
 * all twenty views for callers that already have them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;
import com.raltanex.common.customview.TimePeriodButtonBar3;
import androidx.viewbinding.ViewBindings;

public final class LayoutInfoOneParentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * When built through inflate, this is the same LinearLayout object as root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatTextView analysisHeadingTv;

  @NonNull
  public final AppCompatTextView analysisInvestmentValueTv;

  @NonNull
  public final AppCompatTextView analysisInfo1ValueTv;

  @NonNull
  public final AppCompatTextView analysisInfo1SubvalueTv;

  @NonNull
  public final AppCompatTextView analysisLabel1Tv;

  @NonNull
  public final AppCompatTextView analysisLabel2Tv;

  @NonNull
  public final AppCompatTextView analysisLabel3Tv;

  @NonNull
  public final AppCompatTextView analysisValue1Tv;

  @NonNull
  public final AppCompatTextView analysisValue2Tv;

  @NonNull
  public final AppCompatTextView subanalysisValue2Tv;

  @NonNull
  public final AppCompatTextView analysisValue3Tv;

  @NonNull
  public final AppCompatTextView subanalysisValue3Tv;

  /**
   * This field, analysisChart, analysisImageClose and help are declared as plain View, so any view
   * class under those ids fits, and callers that need class-specific methods must cast.
   */
  @NonNull
  public final View analysisGraphChartLoading;

  /**
   * The only field typed with a custom view class. A layout that uses another class under this id
   * throws ClassCastException when the short constructor resolves it.
   */
  @NonNull
  public final TimePeriodButtonBar3 investmentTimePeriodButtonBar;

  @NonNull
  public final View analysisChart;

  @NonNull
  public final LinearLayout chartIcon;

  @NonNull
  public final View analysisImageClose;

  @NonNull
  public final View help;

  /**
   * Searches under root once per id for the eighteen remaining views. The lookup walks root's
   * children and their descendants, not root itself, so an id set on root would not be matched.
   */
  public LayoutInfoOneParentBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout content) {
    this.root = root;
    this.content = content;
    this.analysisHeadingTv = ViewBindings.findChildViewById(root, R.id.analysisHeadingTv);
    this.analysisInvestmentValueTv = ViewBindings.findChildViewById(root, R.id.analysisInvestmentValueTv);
    this.analysisInfo1ValueTv = ViewBindings.findChildViewById(root, R.id.analysisInfo1ValueTv);
    this.analysisInfo1SubvalueTv = ViewBindings.findChildViewById(root, R.id.analysisInfo1SubvalueTv);
    this.analysisLabel1Tv = ViewBindings.findChildViewById(root, R.id.analysisLabel1Tv);
    this.analysisLabel2Tv = ViewBindings.findChildViewById(root, R.id.analysisLabel2Tv);
    this.analysisLabel3Tv = ViewBindings.findChildViewById(root, R.id.analysisLabel3Tv);
    this.analysisValue1Tv = ViewBindings.findChildViewById(root, R.id.analysisValue1Tv);
    this.analysisValue2Tv = ViewBindings.findChildViewById(root, R.id.analysisValue2Tv);
    this.subanalysisValue2Tv = ViewBindings.findChildViewById(root, R.id.subanalysisValue2Tv);
    this.analysisValue3Tv = ViewBindings.findChildViewById(root, R.id.analysisValue3Tv);
    this.subanalysisValue3Tv = ViewBindings.findChildViewById(root, R.id.subanalysisValue3Tv);
    this.analysisGraphChartLoading = ViewBindings.findChildViewById(root, R.id.analysisGraphChartLoading);
    this.investmentTimePeriodButtonBar = ViewBindings.findChildViewById(root, R.id.investmentTimePeriodButtonBar);
    this.analysisChart = ViewBindings.findChildViewById(root, R.id.analysisChart);
    this.chartIcon = ViewBindings.findChildViewById(root, R.id.chartIcon);
    this.analysisImageClose = ViewBindings.findChildViewById(root, R.id.analysisImageClose);
    this.help = ViewBindings.findChildViewById(root, R.id.help);
  }

  /**
   * Stores all twenty views as passed, without any tree search; the arguments follow the order of
   * the field declarations.
   */
  public LayoutInfoOneParentBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout content, @NonNull AppCompatTextView analysisHeadingTv, @NonNull AppCompatTextView analysisInvestmentValueTv, @NonNull AppCompatTextView analysisInfo1ValueTv, @NonNull AppCompatTextView analysisInfo1SubvalueTv, @NonNull AppCompatTextView analysisLabel1Tv, @NonNull AppCompatTextView analysisLabel2Tv, @NonNull AppCompatTextView analysisLabel3Tv, @NonNull AppCompatTextView analysisValue1Tv, @NonNull AppCompatTextView analysisValue2Tv, @NonNull AppCompatTextView subanalysisValue2Tv, @NonNull AppCompatTextView analysisValue3Tv, @NonNull AppCompatTextView subanalysisValue3Tv, @NonNull View analysisGraphChartLoading, @NonNull TimePeriodButtonBar3 investmentTimePeriodButtonBar, @NonNull View analysisChart, @NonNull LinearLayout chartIcon, @NonNull View analysisImageClose, @NonNull View help) {
    this.root = root;
    this.content = content;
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
    this.analysisGraphChartLoading = analysisGraphChartLoading;
    this.investmentTimePeriodButtonBar = investmentTimePeriodButtonBar;
    this.analysisChart = analysisChart;
    this.chartIcon = chartIcon;
    this.analysisImageClose = analysisImageClose;
    this.help = help;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates layout_info_one_parent without attaching it. parent only supplies layout parameters,
   * and the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static LayoutInfoOneParentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.layout_info_one_parent, parent, false);
    // A null from the inflater becomes a NullPointerException with the message rootView, raised
    // before the constructor is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The inflated root is cast to LinearLayout and also used as content, so a root of another
    // class throws ClassCastException here before any child lookup runs.
    LinearLayout content = (LinearLayout) rootView;
    return new LayoutInfoOneParentBinding((LinearLayout) rootView, content);
  }
}
