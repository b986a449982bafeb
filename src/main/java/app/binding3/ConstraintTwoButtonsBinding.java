/*
 * Holds a constraint-layout root with two buttons, two images and a text, all supplied by the
 * caller; it performs no lookups, and getRoot returns that constraint layout.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Constraint layout with two buttons, two images and a text. */
public final class ConstraintTwoButtonsBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final MaterialButton buttonFirst;
  @NonNull public final MaterialButton buttonSecond;
  @NonNull public final ImageView imageFirst;
  @NonNull public final ImageView imageSecond;
  @NonNull public final TextView text;

  /**
   * The two buttons share a type and so do the two images, so swapping buttonFirst and
   * buttonSecond, or the two images, compiles and silently binds them the wrong way round.
   */
  public ConstraintTwoButtonsBinding(@NonNull ConstraintLayout root,
                                     @NonNull MaterialButton buttonFirst,
                                     @NonNull MaterialButton buttonSecond,
                                     @NonNull ImageView imageFirst,
                                     @NonNull ImageView imageSecond,
                                     @NonNull TextView text) {
    this.root = root;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.text = text;
  }

  @Override @NonNull public View getRoot() { return root; }
}
