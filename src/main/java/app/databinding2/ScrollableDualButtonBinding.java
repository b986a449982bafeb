/*
 * Binds a NestedScrollView screen with two MaterialButtons and a logo image, plus
 * createAccountButton, knowMoreButton and ivZeroBrokerage. The four-argument constructor resolves
 * those three by id under root at construction time. The seven-argument constructor takes them as
 * given. getRoot returns the NestedScrollView.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ScrollableDualButtonBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppCompatTextView createAccountButton;

  /**
   * Typed as a plain View, so callers must cast it before calling any method of a subclass.
   */
  @NonNull
  public final View knowMoreButton;

  @NonNull
  public final AppCompatImageView ivZeroBrokerage;

  public ScrollableDualButtonBinding(@NonNull final NestedScrollView root,
      @NonNull final MaterialButton primaryButton, @NonNull final ImageView logoImage,
      @NonNull final MaterialButton secondaryButton) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.logoImage = logoImage;
    this.secondaryButton = secondaryButton;
    // The lookup's result type is inferred from the field. A view with this id but of another type
    // fails here with ClassCastException; a missing id leaves the field null.
    this.createAccountButton = ViewBindings.findChildViewById(root, R.id.createAccountButton);
    this.knowMoreButton = ViewBindings.findChildViewById(root, R.id.knowMoreButton);
    this.ivZeroBrokerage = ViewBindings.findChildViewById(root, R.id.ivZeroBrokerage);
  }

  /**
   * primaryButton and secondaryButton share the MaterialButton type, so the compiler does not
   * check their order.
   */
  public ScrollableDualButtonBinding(@NonNull final NestedScrollView root,
      @NonNull final MaterialButton primaryButton, @NonNull final ImageView logoImage,
      @NonNull final MaterialButton secondaryButton, @NonNull AppCompatTextView createAccountButton, @NonNull View knowMoreButton, @NonNull AppCompatImageView ivZeroBrokerage) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.logoImage = logoImage;
    this.secondaryButton = secondaryButton;
    this.createAccountButton = createAccountButton;
    this.knowMoreButton = knowMoreButton;
    this.ivZeroBrokerage = ivZeroBrokerage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
