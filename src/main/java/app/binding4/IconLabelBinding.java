/*
 * Holds an icon, a label and their ConstraintLayout root, all handed in by the caller; getRoot
 * returns the root.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * Unlike the other bindings here, the root comes last in the parameter list, after icon and
   * label.
   */
  public IconLabelBinding(@NonNull ImageView icon, @NonNull TextView label,
      @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootView;
    this.iconImage = icon;
    this.labelText = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
