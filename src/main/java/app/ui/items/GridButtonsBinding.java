/*
 * Holds a FrameLayout root with two images, two buttons and five text views, all supplied through
 * the single constructor, since no lookup method exists here.
 */
package app.ui.items;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class GridButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final MaterialButton buttonOne;

  @NonNull
  public final ImageView imageRight;

  /**
   * textOne to textFive share one type; only their position in the constructor call decides which
   * view each field holds.
   */
  @NonNull
  public final MaterialTextView textOne;

  @NonNull
  public final MaterialTextView textTwo;

  @NonNull
  public final MaterialTextView textThree;

  @NonNull
  public final MaterialTextView textFour;

  @NonNull
  public final MaterialTextView textFive;

  @NonNull
  public final MaterialButton buttonTwo;

  /**
   * Parameter order mixes types: images and buttons alternate before the texts, so buttonOne and
   * buttonTwo, or any of the five MaterialTextView arguments, can be swapped without a compile
   * error.
   */
  public GridButtonsBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageLeft,
      @NonNull MaterialButton buttonOne, @NonNull ImageView imageRight,
      @NonNull MaterialTextView textOne, @NonNull MaterialTextView textTwo,
      @NonNull MaterialTextView textThree, @NonNull MaterialTextView textFour,
      @NonNull MaterialTextView textFive, @NonNull MaterialButton buttonTwo) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.buttonOne = buttonOne;
    this.imageRight = imageRight;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.buttonTwo = buttonTwo;
  }

  /**
   * Returns the FrameLayout root that the caller attaches.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
