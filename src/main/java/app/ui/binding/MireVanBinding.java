/*
 * Holds typed references to twenty-two views. The root is a MotionLayout, and there are fields for
 * a second MotionLayout, a ripple background view, two animation views, a material card, four
 * image views, a LinearLayout holder, an inner ConstraintLayout and ten material text views. The
 * constructor stores each argument in its field with no lookup, so whoever builds the binding must
 * already have the views. getRoot returns rootMotion.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.mireVan.RippleBackground;

public final class MireVanBinding implements ViewBinding {

  @NonNull
  public final MotionLayout rootMotion;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final RippleBackground ripple;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final LottieAnimationView animationOne;

  @NonNull
  public final MaterialTextView textOne;

  @NonNull
  public final MaterialTextView textTwo;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final MaterialTextView textThree;

  @NonNull
  public final MaterialTextView textFour;

  @NonNull
  public final LottieAnimationView animationTwo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView textFive;

  @NonNull
  public final MaterialTextView textSix;

  /**
   * A separate MotionLayout from rootMotion. Each MotionLayout runs its own scene, so driving one
   * does not animate the other.
   */
  @NonNull
  public final MotionLayout secondMotion;

  @NonNull
  public final MaterialTextView textSeven;

  @NonNull
  public final MaterialTextView textEight;

  @NonNull
  public final MaterialTextView textNine;

  @NonNull
  public final MaterialCardView card;

  /**
   * Arguments bind by position. With ten text views, four image views and two animation views
   * sharing types, a reordered call still compiles and binds the wrong views.
   */
  public MireVanBinding(@NonNull MotionLayout rootMotion,
      @NonNull MaterialTextView titleText, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull RippleBackground ripple,
      @NonNull AppCompatImageView iconThree, @NonNull LinearLayout holder,
      @NonNull LottieAnimationView animationOne, @NonNull MaterialTextView textOne,
      @NonNull MaterialTextView textTwo, @NonNull AppCompatImageView iconFour,
      @NonNull MaterialTextView textThree, @NonNull MaterialTextView textFour,
      @NonNull LottieAnimationView animationTwo, @NonNull ConstraintLayout container,
      @NonNull MaterialTextView textFive, @NonNull MaterialTextView textSix,
      @NonNull MotionLayout secondMotion, @NonNull MaterialTextView textSeven,
      @NonNull MaterialTextView textEight, @NonNull MaterialTextView textNine,
      @NonNull MaterialCardView card) {
    this.rootMotion = rootMotion;
    this.titleText = titleText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.ripple = ripple;
    this.iconThree = iconThree;
    this.holder = holder;
    this.animationOne = animationOne;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.iconFour = iconFour;
    this.textThree = textThree;
    this.textFour = textFour;
    this.animationTwo = animationTwo;
    this.container = container;
    this.textFive = textFive;
    this.textSix = textSix;
    this.secondMotion = secondMotion;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.card = card;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is rootMotion, not secondMotion or container.
    return rootMotion;
  }
}
