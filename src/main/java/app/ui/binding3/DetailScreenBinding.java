/*
 * Holds a detail screen's views as typed fields: an icon, an image, an animation, a frame, a
 * button and eleven text views. The constructor only copies its seventeen arguments into fields,
 * and getRoot returns the ConstraintLayout root. No lookup happens here, so whoever calls the
 * constructor alone decides which view lands in which field.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView ratingText;

  /**
   * A FrameLayout held by reference. Nothing here reads or changes its children.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView image;

  /**
   * A LottieAnimationView stored like the other views. Nothing here starts, stops or configures
   * it.
   */
  @NonNull
  public final LottieAnimationView animation;

  /**
   * textA through textE are five same-typed text views whose names give no order on screen. Only
   * the order of the constructor's arguments ties each field to a particular view.
   */
  @NonNull
  public final MaterialTextView textA;

  @NonNull
  public final MaterialTextView textB;

  @NonNull
  public final MaterialTextView textC;

  @NonNull
  public final MaterialTextView textD;

  @NonNull
  public final MaterialTextView textE;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialTextView noteText;

  /**
   * Eleven parameters are MaterialTextView and two are AppCompatImageView (icon, image). Passing
   * any two of the same type in swapped positions compiles and silently binds the wrong view.
   */
  public DetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView priceText, @NonNull MaterialTextView ratingText,
      @NonNull FrameLayout frame, @NonNull AppCompatImageView image,
      @NonNull LottieAnimationView animation, @NonNull MaterialTextView textA,
      @NonNull MaterialTextView textB, @NonNull MaterialTextView textC,
      @NonNull MaterialTextView textD, @NonNull MaterialTextView textE,
      @NonNull MaterialButton button, @NonNull MaterialTextView footerText,
      @NonNull MaterialTextView noteText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.frame = frame;
    this.image = image;
    this.animation = animation;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.button = button;
    this.footerText = footerText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout typed as View, so callers that need the layout type use the
    // rootView field instead.
    return rootView;
  }

}
