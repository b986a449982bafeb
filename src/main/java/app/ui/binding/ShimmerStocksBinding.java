/*
 * Binds a layout whose root is a ShimmerLayout, with a second ShimmerLayout, an inner
 * ConstraintLayout and six text views. The six-argument constructor finds tvTitle6, tvTitle1 and
 * centerText itself under the root ShimmerLayout, while the nine-argument one takes them from the
 * caller. getRoot returns the root ShimmerLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.indstocks.views.ShimmerLayout;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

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

  @NonNull
  public final AppCompatTextView tvTitle6;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView centerText;

  public ShimmerStocksBinding(@NonNull ShimmerLayout shimmerLayout, @NonNull TextView primaryText,
      @NonNull ConstraintLayout container, @NonNull ShimmerLayout secondaryShimmer,
      @NonNull TextView valueText, @NonNull TextView labelText) {
    this.shimmerLayout = shimmerLayout;
    this.primaryText = primaryText;
    this.container = container;
    this.secondaryShimmer = secondaryShimmer;
    this.valueText = valueText;
    this.labelText = labelText;
    // The search starts from shimmerLayout, the root, so these three views are found wherever they
    // sit below it, including under container or secondaryShimmer. A missing id leaves its field
    // null.
    this.tvTitle6 = ViewBindings.findChildViewById(shimmerLayout, R.id.tvTitle6);
    this.tvTitle1 = ViewBindings.findChildViewById(shimmerLayout, R.id.tvTitle1);
    this.centerText = ViewBindings.findChildViewById(shimmerLayout, R.id.centerText);
  }

  public ShimmerStocksBinding(@NonNull ShimmerLayout shimmerLayout, @NonNull TextView primaryText,
      @NonNull ConstraintLayout container, @NonNull ShimmerLayout secondaryShimmer,
      @NonNull TextView valueText, @NonNull TextView labelText, @NonNull AppCompatTextView tvTitle6, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView centerText) {
    this.shimmerLayout = shimmerLayout;
    this.primaryText = primaryText;
    this.container = container;
    this.secondaryShimmer = secondaryShimmer;
    this.valueText = valueText;
    this.labelText = labelText;
    this.tvTitle6 = tvTitle6;
    this.tvTitle1 = tvTitle1;
    this.centerText = centerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is shimmerLayout; secondaryShimmer is not.
    return shimmerLayout;
  }
}
