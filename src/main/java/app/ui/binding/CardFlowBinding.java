/*
 * Keeps typed references to the sixteen views of a card layout: three MaterialCardViews, five
 * animation views, five text views, a Flow helper, an inner ConstraintLayout and the root. The
 * single constructor stores whatever it receives, with no lookup or checks, and getRoot exposes
 * the outer ConstraintLayout. A caller must therefore find the views itself and hand them over in
 * parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class CardFlowBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final LottieAnimationView animationOne;

  @NonNull
  public final LottieAnimationView animationTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final LottieAnimationView animationThree;

  @NonNull
  public final LottieAnimationView animationFour;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * A ConstraintLayout Flow is a virtual helper that positions the views it references by id. It
   * is not their parent; the views it arranges are children of the same ConstraintLayout as the
   * Flow.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final LottieAnimationView animationFive;

  @NonNull
  public final MaterialCardView cardThree;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textFive;

  /**
   * Parameters are assigned strictly by position. Several share a type, so swapping two animation
   * or text arguments still compiles and silently binds the wrong view.
   */
  public CardFlowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView cardOne, @NonNull LottieAnimationView animationOne,
      @NonNull LottieAnimationView animationTwo, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull MaterialCardView cardTwo,
      @NonNull LottieAnimationView animationThree, @NonNull LottieAnimationView animationFour,
      @NonNull TextView textThree, @NonNull TextView textFour, @NonNull Flow flow,
      @NonNull LottieAnimationView animationFive, @NonNull MaterialCardView cardThree,
      @NonNull ConstraintLayout container, @NonNull TextView textFive) {
    this.rootLayout = rootLayout;
    this.cardOne = cardOne;
    this.animationOne = animationOne;
    this.animationTwo = animationTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.cardTwo = cardTwo;
    this.animationThree = animationThree;
    this.animationFour = animationFour;
    this.textThree = textThree;
    this.textFour = textFour;
    this.flow = flow;
    this.animationFive = animationFive;
    this.cardThree = cardThree;
    this.container = container;
    this.textFive = textFive;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootLayout rather than container, the inner ConstraintLayout.
    return rootLayout;
  }
}
