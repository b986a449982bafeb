/*
 * Holds a ConstraintLayout root, an inner ConstraintLayout, a title text, an icon and a value
 * text. There is no inflate or bind, so callers pass every view in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView valueText;

  /**
   * rootView and innerLayout share a type, as do titleText and valueText, so swapped arguments
   * compile. getRoot returns whatever is passed first.
   */
  public TextPairBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout innerLayout,
      @NonNull TextView titleText, @NonNull AppCompatImageView icon, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.titleText = titleText;
    this.icon = icon;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
