package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Animated panel binding
 */
public final class AnimatedPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final View divider;

  /**
   * Each LottieAnimationView plays on its own; starting or stopping one does not affect the other.
   */
  @NonNull
  public final LottieAnimationView leftAnimation;

  @NonNull
  public final LottieAnimationView rightAnimation;

  /**
   * panel is a separate ConstraintLayout from root; getRoot always returns root, never panel.
   */
  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final MaterialTextView messageText;

  /**
   * Stores each view as passed; no view is looked up here.
   */
  public AnimatedPanelBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout contentRow,
      @NonNull View divider, @NonNull LottieAnimationView leftAnimation,
      @NonNull LottieAnimationView rightAnimation, @NonNull ConstraintLayout panel,
      @NonNull MaterialTextView messageText) {
    this.root = root;
    this.contentRow = contentRow;
    this.divider = divider;
    this.leftAnimation = leftAnimation;
    this.rightAnimation = rightAnimation;
    this.panel = panel;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
