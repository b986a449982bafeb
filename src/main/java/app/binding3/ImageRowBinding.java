/*
 * Holds a linear root and an image, plus a back-press image that the two-argument constructor
 * finds under root by id and the three-argument one takes from the caller.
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

/** Linear root with a single image child. */
public final class ImageRowBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final ImageView image;

    @NonNull
    public final AppCompatImageView ivBackPress;

  public ImageRowBinding(@NonNull LinearLayout root, @NonNull ImageView image) {
    this.root = root;
    this.image = image;
        // The search runs once, here, over root's descendants, so a view given this id after
        // construction is not picked up.
        this.ivBackPress = ViewBindings.findChildViewById(root, R.id.ivBackPress);
  }

    public ImageRowBinding(@NonNull LinearLayout root, @NonNull ImageView image, @NonNull AppCompatImageView ivBackPress) {
    this.root = root;
    this.image = image;
        this.ivBackPress = ivBackPress;
    }

  @Override @NonNull public View getRoot() { return root; }
}
