/*
 * Holds direct references to the views of one card layout so callers reach them without repeated
 * lookups. A caller builds the binding by passing each view to the constructor, and getRoot
 * returns the outer ConstraintLayout, which is the view to add to a parent or return from a
 * screen. The fields are final, so the set of views is fixed once the binding exists, and nothing
 * here inflates, looks up or checks a view.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActionCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView changeText;

  /**
   * Arguments are stored by position, and several share a type, so passing subtitle where title
   * belongs compiles but binds the wrong view.
   */
  public ActionCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView title, @NonNull MaterialButton button,
      @NonNull MaterialTextView subtitle, @NonNull ConstraintLayout content,
      @NonNull ImageView status, @NonNull LottieAnimationView loading,
      @NonNull MaterialTextView price, @NonNull MaterialTextView change) {
    this.rootLayout = rootView;
    this.iconImage = icon;
    this.titleText = title;
    this.actionButton = button;
    this.subtitleText = subtitle;
    this.contentLayout = content;
    this.statusIcon = status;
    this.loadingAnimation = loading;
    this.priceText = price;
    this.changeText = change;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
