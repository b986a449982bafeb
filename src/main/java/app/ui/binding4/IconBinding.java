/*
 * Gives callers a ConstraintLayout root and one ImageView of an icon row; getRoot() returns the
 * root for attaching the layout. No lookup happens here, so the caller must pass views already
 * found in that layout.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class IconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  public IconBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView leadingIcon,
      @NonNull MaterialTextView titleText, @NonNull ImageView iconView,
      @NonNull MaterialTextView subtitleText) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
