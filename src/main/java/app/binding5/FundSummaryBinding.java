package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * root and contentLayout share a type, so keep their argument order. A swap compiles and changes
 * what getRoot returns.
 */
public final class FundSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as plain View, so any view type fits here and only View methods are reachable through
   * this field.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView primaryValue;

  @NonNull
  public final AppCompatTextView secondaryValue;

  @NonNull
  public final AppCompatTextView footerValue;

  public FundSummaryBinding(@NonNull ConstraintLayout root, @NonNull View separator,
      @NonNull AppCompatTextView titleLabel, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView primaryValue, @NonNull AppCompatTextView secondaryValue,
      @NonNull AppCompatTextView footerValue) {
    this.root = root;
    this.separator = separator;
    this.titleLabel = titleLabel;
    this.contentLayout = contentLayout;
    this.primaryValue = primaryValue;
    this.secondaryValue = secondaryValue;
    this.footerValue = footerValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
