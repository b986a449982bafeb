package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Linear root with an image. */
public final class LinearImageBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  /**
   * The image is kept for direct access. getRoot always returns the linear layout instead.
   */
  @NonNull public final ImageView image;

  public LinearImageBinding(@NonNull LinearLayout root, @NonNull ImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override @NonNull public View getRoot() { return root; }
}
