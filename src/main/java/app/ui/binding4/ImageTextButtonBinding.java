/*
 * Holds a ConstraintLayout root with an image, a button and two text views, all set once in the
 * constructor.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView subtitle;

  /**
   * The image is the first argument and the root is second, so the argument order differs from the
   * field order. title and subtitle share a type, so swapping them still compiles.
   */
  public ImageTextButtonBinding(@NonNull ImageView image,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
