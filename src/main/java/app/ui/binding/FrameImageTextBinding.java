/*
 * Holds the views of a ConstraintLayout item with an image, a text and a FrameLayout, plus a logo
 * image and a title text. The shorter constructor finds those last two by id under root, while the
 * longer one takes all six from the caller. With either constructor, getRoot returns the
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FrameImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivItemUpiAppLogo;

  @NonNull
  public final AppCompatTextView tvItemUpiAppTitle;

  /**
   * The parameters run in a different order from the fields: frameLayout comes first and root
   * fourth, so callers must follow the parameter list rather than the field list.
   */
  public FrameImageTextBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull ConstraintLayout root) {
    this.root = root;
    this.imageView = imageView;
    this.textView = textView;
    this.frameLayout = frameLayout;
    // Both lookups search below root for their ids. A match of the wrong class throws
    // ClassCastException at its assignment.
    this.ivItemUpiAppLogo = ViewBindings.findChildViewById(root, R.id.ivItemUpiAppLogo);
    this.tvItemUpiAppTitle = ViewBindings.findChildViewById(root, R.id.tvItemUpiAppTitle);
  }

  public FrameImageTextBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull ConstraintLayout root, @NonNull AppCompatImageView ivItemUpiAppLogo, @NonNull AppCompatTextView tvItemUpiAppTitle) {
    this.root = root;
    this.imageView = imageView;
    this.textView = textView;
    this.frameLayout = frameLayout;
    this.ivItemUpiAppLogo = ivItemUpiAppLogo;
    this.tvItemUpiAppTitle = tvItemUpiAppTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
