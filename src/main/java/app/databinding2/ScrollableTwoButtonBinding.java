/*
 * Holds a NestedScrollView with two MaterialButtons and two TextView labels, all supplied by the
 * caller with no lookups. getRoot returns the scroll view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ScrollableTwoButtonBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView secondaryLabel;

  /**
   * Arguments alternate between button and label. Both buttons and both labels share types, so a
   * swapped pair compiles and binds the wrong view.
   */
  public ScrollableTwoButtonBinding(@NonNull final NestedScrollView root,
      @NonNull final MaterialButton primaryButton, @NonNull final TextView primaryLabel,
      @NonNull final MaterialButton secondaryButton,
      @NonNull final TextView secondaryLabel) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.primaryLabel = primaryLabel;
    this.secondaryButton = secondaryButton;
    this.secondaryLabel = secondaryLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
