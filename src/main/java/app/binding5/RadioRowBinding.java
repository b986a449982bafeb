/*
 * Holds a radio row: an outer ConstraintLayout root, an inner ConstraintLayout, a RadioButton and
 * a title TextView. The constructor only stores them, and getRoot returns the outer layout.
 */
package app.binding5;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RadioRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleText;

  /**
   * contentLayout is last in the parameter list although it is declared first. It shares its type
   * with rootView, so passing the two in swapped order compiles.
   */
  public RadioRowBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radioButton,
      @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
