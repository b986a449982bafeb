/*
 * Stores a ConstraintLayout root, two images and a title text given by the caller, and exposes the
 * root through getRoot.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ImagePairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Both images are ImageViews: the first goes to leftImage and the second to rightImage, and
   * swapping them still compiles.
   */
  public ImagePairBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView left,
      @NonNull ImageView right, @NonNull MaterialTextView title) {
    this.rootLayout = rootView;
    this.leftImage = left;
    this.rightImage = right;
    this.titleText = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
