/*
 * Holds an onboarding layout's views: three icons, six text views, a LottieAnimationView and a
 * button. The constructor copies its twelve arguments into fields, and getRoot returns the
 * ConstraintLayout root. Nothing here looks up, checks or configures the views.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LottieOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * leftIcon, rightIcon and closeIcon share a type, so their meaning rests entirely on which
   * argument the caller passes in each position.
   */
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView footerText;

  /**
   * Stored by reference only. Playback and animation source are left to callers.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialTextView actionText;

  @NonNull
  public final MaterialButton button;

  /**
   * The six MaterialTextView parameters (title, body, caption, subtitle, footer, action) are
   * interleaved with other types. Reordering any two of them still compiles but binds the wrong
   * text views.
   */
  public LottieOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull AppCompatImageView closeIcon,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView bodyText,
      @NonNull MaterialTextView captionText, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView footerText, @NonNull LottieAnimationView animation,
      @NonNull MaterialTextView actionText, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.animation = animation;
    this.actionText = actionText;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
