package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds an image row's views. It is built only through the constructor, which does no lookup or
 * null check.
 */
public final class ImageRowBinding implements ViewBinding {
  /**
   * The image widget.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout root;

  public ImageRowBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
