/*
 * Binds the bar-graph option item layout to typed view references. The static inflate builds the
 * layout, looks up each required child by ID and passes them to the constructor, and getRoot hands
 * the root back to whatever hosts the item. Lookups run in a fixed order and stop at the first
 * missing view, which ends in an exception naming that view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BarGraphOptionsItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView icon1;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Flow topHorizontalFlow;

  /**
   * Stores the views as given; the inflate path passes the same layout object for both rootView
   * and container.
   */
  public BarGraphOptionsItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LottieAnimationView icon1, @NonNull final ConstraintLayout container,
      @NonNull final MaterialTextView title, @NonNull final Flow topHorizontalFlow) {
    this.root = rootView;
    this.icon1 = icon1;
    this.container = container;
    this.title = title;
    this.topHorizontalFlow = topHorizontalFlow;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static BarGraphOptionsItemBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent) {
    // Passing false uses parent only for layout parameters and does not attach the view, so the
    // caller adds it itself.
    final View rootView = inflater.inflate(R.layout.layout_ind_bar_graph_options_item, parent, false);
    // _id always holds the ID of the lookup under way, so when a check fails the message names
    // that view; a missing title, for example, reports the name of R.id.title.
    int _id = R.id.icon1;
    final LottieAnimationView icon1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.icon1);
    if (icon1 != null) {
      // The inflated root is itself the container, so no lookup is needed for it.
      final ConstraintLayout container = (ConstraintLayout) rootView;
      _id = R.id.title;
      final MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title != null) {
        _id = R.id.topHorizontalFlow;
        final Flow topHorizontalFlow = (Flow) ViewBindings.findChildViewById(rootView, R.id.topHorizontalFlow);
        if (topHorizontalFlow != null) {
          return new BarGraphOptionsItemBinding(container, icon1, container, title,
              topHorizontalFlow);
        }
      }
    }
    // Reached only when one of the three lookups returned null, since every complete path returns
    // above.
    final String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
