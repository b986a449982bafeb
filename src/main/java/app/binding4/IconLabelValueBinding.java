/*
 * Holds a ConstraintLayout root with an icon on each side, a label and a value text, all supplied
 * by the caller. getRoot returns the root, and no lookup or validation happens.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class IconLabelValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final MaterialTextView valueText;

  /**
   * left and right are both ImageViews, so argument order is the only thing that keeps leftIcon
   * and rightIcon apart.
   */
  public IconLabelValueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView left,
      @NonNull ImageView right, @NonNull TextView label, @NonNull MaterialTextView value) {
    this.rootLayout = rootView;
    this.leftIcon = left;
    this.rightIcon = right;
    this.labelText = label;
    this.valueText = value;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
