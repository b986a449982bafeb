/*
 * Binds a ConstraintLayout row with an icon, two texts and an arrow, plus four item views
 * (itemLabel, itemValue, tooltip, itemImage) keyed by R.id. The short constructor finds those four
 * under rootView, and the long one takes all nine.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class IconTextListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final AppCompatTextView itemLabel;

  @NonNull
  public final AppCompatTextView itemValue;

  @NonNull
  public final AppCompatImageView tooltip;

  @NonNull
  public final AppCompatImageView itemImage;

  /**
   * Each of the four extra fields comes from findChildViewById on rootView. That call searches the
   * root's descendants and yields null when the layout has no view with that id.
   */
  public IconTextListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView secondTextView, @NonNull AppCompatImageView arrowView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.arrowView = arrowView;
    // The found views are assigned to AppCompat-typed fields with no check, so an id bound to
    // another view class causes ClassCastException here rather than a null field.
    this.itemLabel = ViewBindings.findChildViewById(rootView, R.id.itemLabel);
    this.itemValue = ViewBindings.findChildViewById(rootView, R.id.itemValue);
    this.tooltip = ViewBindings.findChildViewById(rootView, R.id.tooltip);
    this.itemImage = ViewBindings.findChildViewById(rootView, R.id.itemImage);
  }

  /**
   * Stores all nine views unchanged and does no lookup.
   */
  public IconTextListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView secondTextView, @NonNull AppCompatImageView arrowView, @NonNull AppCompatTextView itemLabel, @NonNull AppCompatTextView itemValue, @NonNull AppCompatImageView tooltip, @NonNull AppCompatImageView itemImage) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.arrowView = arrowView;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
    this.tooltip = tooltip;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
