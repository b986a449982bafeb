/*
 * Holds the views of a ConstraintLayout slider block: two Lottie animations, five
 * MaterialTextViews, a Slider and a LinearLayout container. A second set of eight fields gives
 * other names to views of the same shape. The ten-argument constructor points those eight at views
 * already passed, so both names reach one object. The eighteen-argument constructor lets a caller
 * supply separate views for them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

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

  @NonNull
  public final LinearLayout sliderText;

  @NonNull
  public final LottieAnimationView icon1;

  @NonNull
  public final LottieAnimationView icon2;

  /**
   * The AppCompatTextView fields can hold the MaterialTextView arguments because MaterialTextView
   * extends AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView sliderTitle;

  @NonNull
  public final AppCompatTextView iconTitle1;

  @NonNull
  public final AppCompatTextView iconTitle2;

  /**
   * Stores the ten views, then fills the eight alias fields from them without any lookup.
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
    // The prediction slider layout's names for the same views (see PredictionInteractiveFactory).
    this.sliderText = container;
    // After this constructor icon1 == lottieFirst and icon2 == lottieSecond, so playing or
    // stopping an animation through either name acts on the same view.
    this.icon1 = lottieFirst;
    this.icon2 = lottieSecond;
    // The mapping does not follow position: title1 and title2 take textFourth and textFifth,
    // sliderTitle takes textThird, and iconTitle1 and iconTitle2 take textFirst and textSecond.
    this.title1 = textFourth;
    this.title2 = textFifth;
    this.sliderTitle = textThird;
    this.iconTitle1 = textFirst;
    this.iconTitle2 = textSecond;
  }

  /**
   * Nothing here ties the alias arguments to the first ten. Passing different views makes title1
   * and textFourth, for example, independent of each other.
   */
  public SliderBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView lottieFirst,
      @NonNull LottieAnimationView lottieSecond, @NonNull MaterialTextView textFirst,
      @NonNull MaterialTextView textSecond, @NonNull Slider slider, @NonNull LinearLayout container,
      @NonNull MaterialTextView textThird, @NonNull MaterialTextView textFourth,
      @NonNull MaterialTextView textFifth, @NonNull LinearLayout sliderText, @NonNull LottieAnimationView icon1, @NonNull LottieAnimationView icon2, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView sliderTitle, @NonNull AppCompatTextView iconTitle1, @NonNull AppCompatTextView iconTitle2) {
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
    this.sliderText = sliderText;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.title1 = title1;
    this.title2 = title2;
    this.sliderTitle = sliderTitle;
    this.iconTitle1 = iconTitle1;
    this.iconTitle2 = iconTitle2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
