package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds two inner ConstraintLayouts (container and panel), five text views and three images under
 * a ConstraintLayout root.
 */
public final class InfoGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView textA;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView textB;

  @NonNull
  public final MaterialTextView textC;

  @NonNull
  public final MaterialTextView textD;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final MaterialTextView textE;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  /**
   * The eleven parameters repeat types: three ConstraintLayouts, five MaterialTextViews and three
   * ImageViews. Any swap within a type compiles and silently binds the wrong view, so keep the
   * declared order.
   */
  public InfoGridBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
      @NonNull MaterialTextView textA, @NonNull ImageView image, @NonNull MaterialTextView textB,
      @NonNull MaterialTextView textC, @NonNull MaterialTextView textD,
      @NonNull ConstraintLayout panel, @NonNull MaterialTextView textE, @NonNull ImageView imageA,
      @NonNull ImageView imageB) {
    this.root = root;
    this.container = container;
    this.textA = textA;
    this.image = image;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.panel = panel;
    this.textE = textE;
    this.imageA = imageA;
    this.imageB = imageB;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
