package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The constructor takes frameLayout first and root last, unlike the field order. getRoot returns
   * the ConstraintLayout, not the FrameLayout.
   */
  public FrameImageTextBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull ConstraintLayout root) {
    this.root = root;
    this.imageView = imageView;
    this.textView = textView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
