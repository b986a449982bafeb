/*
 * Holds the views of an offer card: a ConstraintLayout root with an animation, three text views
 * and a MaterialCardView, all passed in and stored unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Offer card binding
 */
public final class OfferCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final MaterialCardView card;

  /**
   * The three MaterialTextView parameters share one type, so their order alone decides which field
   * gets which view.
   */
  public OfferCardBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView animationView, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView valueText,
      @NonNull MaterialCardView card) {
    this.root = root;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.card = card;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
