package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two icons and an inner container under rootLayout. container and rootLayout share a type,
 * so getRoot must keep returning rootLayout, the outermost one.
 */
public final class ImagePairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout container;

  public ImagePairBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ConstraintLayout container) {
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
