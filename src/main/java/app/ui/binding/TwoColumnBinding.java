/*
 * Holds typed references to a ConstraintLayout root, a left and a right icon, a left and a right
 * LinearLayout holder, and a top and a bottom text view. The constructor just stores them, so
 * callers must supply views they have already found, in parameter order. getRoot returns
 * rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoColumnBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final LinearLayout leftHolder;

  @NonNull
  public final LinearLayout rightHolder;

  @NonNull
  public final AppCompatTextView textTop;

  @NonNull
  public final AppCompatTextView textBottom;

  /**
   * The left/right and top/bottom pairs share types, so swapping a pair still compiles and binds
   * the views mirrored.
   */
  public TwoColumnBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconRight,
      @NonNull LinearLayout leftHolder, @NonNull LinearLayout rightHolder,
      @NonNull AppCompatTextView textTop, @NonNull AppCompatTextView textBottom) {
    this.rootLayout = rootLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.leftHolder = leftHolder;
    this.rightHolder = rightHolder;
    this.textTop = textTop;
    this.textBottom = textBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
