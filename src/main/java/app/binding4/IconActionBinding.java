/*
 * Groups a ConstraintLayout root with an icon, a label, a trailing image and a second
 * ConstraintLayout, all passed in by the caller. getRoot returns the first layout, and nothing is
 * looked up or checked here.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ConstraintLayout actionLayout;

  /**
   * The arrow argument is stored as actionIcon, and actionRoot is stored as actionLayout, in a
   * field kept apart from rootLayout.
   */
  public IconActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull ImageView arrow, @NonNull ConstraintLayout actionRoot) {
    this.rootLayout = rootView;
    this.iconImage = icon;
    this.labelText = label;
    this.actionIcon = arrow;
    this.actionLayout = actionRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
