/*
 * Holds a linear-layout row and the single image inside it, as passed to the constructor. getRoot
 * returns the row for attaching to a parent.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
  /**
   * The row icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout root;

  public IconRowBinding(@NonNull LinearLayout root, @NonNull ImageView icon) {
    this.root = root;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
