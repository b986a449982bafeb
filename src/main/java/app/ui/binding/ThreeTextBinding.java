/*
 * Binds a ConstraintLayout with three texts plus three more (title1, title2, title3) keyed by
 * R.id. The short constructor finds the titles under rootView, and the long one takes all seven
 * views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ThreeTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  /**
   * Each title comes from findChildViewById, which searches rootView's descendants. A title whose
   * id is absent from the layout is left null.
   */
  public ThreeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatTextView thirdTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    // The lookups assign to AppCompatTextView fields, so a view with the right id but another
    // class throws ClassCastException here.
    this.title1 = ViewBindings.findChildViewById(rootView, R.id.title1);
    this.title2 = ViewBindings.findChildViewById(rootView, R.id.title2);
    this.title3 = ViewBindings.findChildViewById(rootView, R.id.title3);
  }

  /**
   * Stores all seven views as given and does no lookup.
   */
  public ThreeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatTextView thirdTextView, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
