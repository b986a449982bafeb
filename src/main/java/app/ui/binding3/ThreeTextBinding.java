/*
 * Holds a ConstraintLayout root, three text labels and a LinearLayout container. The two
 * constructors differ only in where the container comes from: one looks it up under the root by
 * ID, the other takes it as an argument. getRoot returns the root.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ThreeTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final LinearLayout container;

  /**
   * Takes the three labels as arguments and finds the container itself, so callers do not need a
   * reference to it.
   */
  public ThreeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
      @NonNull AppCompatTextView labelThree) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    // Searches rootView's descendants for R.id.container. This relies on rootView already holding
    // its children when the constructor runs.
    this.container = ViewBindings.findChildViewById(rootView, R.id.container);
  }

  /**
   * Takes all five views explicitly and does no lookup, so the container is whatever the caller
   * passes.
   */
  public ThreeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
      @NonNull AppCompatTextView labelThree, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
