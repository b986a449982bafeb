package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.indstocks.views.ShimmerLayout;

public final class ShimmerStocksBinding implements ViewBinding {

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShimmerLayout secondaryShimmer;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  public ShimmerStocksBinding(@NonNull ShimmerLayout shimmerLayout, @NonNull TextView primaryText,
      @NonNull ConstraintLayout container, @NonNull ShimmerLayout secondaryShimmer,
      @NonNull TextView valueText, @NonNull TextView labelText) {
    this.shimmerLayout = shimmerLayout;
    this.primaryText = primaryText;
    this.container = container;
    this.secondaryShimmer = secondaryShimmer;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  /**
   * The outer shimmerLayout is the root, not secondaryShimmer.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return shimmerLayout;
  }
}
