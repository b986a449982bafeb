package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import viewbinding.ViewBinding;

public final class ScrollableDualButtonBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * primaryButton and secondaryButton are both MaterialButton, with logoImage between them. A
   * swapped call compiles and wires behaviour to the wrong button.
   */
  public ScrollableDualButtonBinding(@NonNull final NestedScrollView root,
      @NonNull final MaterialButton primaryButton, @NonNull final ImageView logoImage,
      @NonNull final MaterialButton secondaryButton) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.logoImage = logoImage;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
