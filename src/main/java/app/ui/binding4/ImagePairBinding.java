/*
 * Holds a ConstraintLayout root with two icons, an inner container, and close and back image
 * views. Two constructors fill the same six fields. The four-view one looks up the close and back
 * views by id beneath the root; the six-view one receives all of them directly.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ImagePairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatImageView backIv;

  public ImagePairBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ConstraintLayout container) {
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.container = container;
    // Searches only the descendants of rootLayout, so rootLayout must already hold its inflated
    // children, including these two views, when this constructor runs.
    this.closeIv = ViewBindings.findChildViewById(rootLayout, R.id.closeIv);
    this.backIv = ViewBindings.findChildViewById(rootLayout, R.id.backIv);
  }

  public ImagePairBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ConstraintLayout container, @NonNull AppCompatImageView closeIv, @NonNull AppCompatImageView backIv) {
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.container = container;
    this.closeIv = closeIv;
    this.backIv = backIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
