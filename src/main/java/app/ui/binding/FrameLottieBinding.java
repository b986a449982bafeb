/*
 * Holds the views of a FrameLayout-rooted item: a Lottie animation, an icon, and a text inside a
 * ConstraintLayout container. Only the constructor creates it, storing each view as given, and
 * getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class FrameLottieBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView text;

  /**
   * No lookup or validation happens here; callers must pass views that belong to the same inflated
   * tree.
   */
  public FrameLottieBinding(@NonNull FrameLayout root, @NonNull LottieAnimationView animation,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView text) {
    this.root = root;
    this.animation = animation;
    this.icon = icon;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
