/*
 * Holds a linear root and an image, plus a close image that the two-argument constructor finds
 * under root by id and the three-argument one takes from the caller.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/** Linear root with an image. */
public final class LinearImageBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final ImageView image;

    @NonNull
    public final AppCompatImageView ivClose;

  public LinearImageBinding(@NonNull LinearLayout root, @NonNull ImageView image) {
    this.root = root;
    this.image = image;
        // Searched once, over root's descendants, when the binding is built; a view given id
        // ivClose later is not seen.
        this.ivClose = ViewBindings.findChildViewById(root, R.id.ivClose);
  }

    public LinearImageBinding(@NonNull LinearLayout root, @NonNull ImageView image, @NonNull AppCompatImageView ivClose) {
    this.root = root;
    this.image = image;
        this.ivClose = ivClose;
    }

  @Override @NonNull public View getRoot() { return root; }
}
