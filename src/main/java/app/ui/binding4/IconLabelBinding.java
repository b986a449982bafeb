/*
 * Pairs a constraint-layout row with its icon image and label text, so callers can reach both
 * without id lookups. The constructor stores them and getRoot returns the row.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconLabelBinding implements ViewBinding {
  /**
   * The row icon.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * The row label.
   */
  @NonNull
  public final TextView labelText;

  /**
   * getRoot returns this view; it is the one to add to a parent.
   */
  @NonNull
  public final ConstraintLayout root;

  public IconLabelBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
      @NonNull TextView labelText) {
    this.root = root;
    this.icon = icon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
