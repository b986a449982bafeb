package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds two Lottie views, five text views, a Slider and a LinearLayout under a ConstraintLayout
 * root.
 */
public final class SliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView lottieFirst;

  @NonNull
  public final LottieAnimationView lottieSecond;

  @NonNull
  public final MaterialTextView textFirst;

  @NonNull
  public final MaterialTextView textSecond;

  /**
   * slider is a single-value Slider, unlike the RangeSlider used elsewhere.
   */
  @NonNull
  public final Slider slider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView textThird;

  @NonNull
  public final MaterialTextView textFourth;

  @NonNull
  public final MaterialTextView textFifth;

  /**
   * All five MaterialTextView parameters share a type. textFirst and textSecond come before
   * slider, and textThird to textFifth come after container. A misplaced argument compiles but
   * binds the wrong view.
   */
  public SliderBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView lottieFirst,
      @NonNull LottieAnimationView lottieSecond, @NonNull MaterialTextView textFirst,
      @NonNull MaterialTextView textSecond, @NonNull Slider slider, @NonNull LinearLayout container,
      @NonNull MaterialTextView textThird, @NonNull MaterialTextView textFourth,
      @NonNull MaterialTextView textFifth) {
    this.root = root;
    this.lottieFirst = lottieFirst;
    this.lottieSecond = lottieSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.slider = slider;
    this.container = container;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
