package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an icon, two text views and an arrow image. firstTextView and secondTextView share a type,
 * so swapping them in the constructor compiles without warning.
 */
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

  public IconTextListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView secondTextView, @NonNull AppCompatImageView arrowView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.arrowView = arrowView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
