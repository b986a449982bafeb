/*
 * Holds already-found references to a ConstraintLayout root, two Lottie animation views, an inner
 * ConstraintLayout and seven Material text views, so callers reach them by field instead of by id
 * lookup. Nothing here inflates or searches a layout; whoever constructs it must supply every
 * view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class DualLottieTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView primaryLottie;

  @NonNull
  public final LottieAnimationView secondaryLottie;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  @NonNull
  public final MaterialTextView text3;

  @NonNull
  public final MaterialTextView text4;

  @NonNull
  public final MaterialTextView text5;

  @NonNull
  public final MaterialTextView text6;

  @NonNull
  public final MaterialTextView text7;

  public DualLottieTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView primaryLottie, @NonNull LottieAnimationView secondaryLottie,
      @NonNull ConstraintLayout container, @NonNull MaterialTextView text1,
      @NonNull MaterialTextView text2, @NonNull MaterialTextView text3,
      @NonNull MaterialTextView text4, @NonNull MaterialTextView text5,
      @NonNull MaterialTextView text6, @NonNull MaterialTextView text7) {
    this.rootView = rootView;
    this.primaryLottie = primaryLottie;
    this.secondaryLottie = secondaryLottie;
    this.container = container;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root passed to the constructor, typed as a plain View as ViewBinding requires.
    return rootView;
  }
}
