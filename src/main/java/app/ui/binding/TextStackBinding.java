/*
 * Holds the views of a ConstraintLayout block with a title, an icon, primary and secondary texts
 * and a divider, all supplied by the caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Text stack binding
 */
public final class TextStackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final MaterialTextView titleText;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final MaterialTextView primaryText;
  @NonNull
  public final MaterialTextView secondaryText;
  @NonNull
  public final View divider;

  /**
   * Stores each argument once with no check; titleText, primaryText and secondaryText share a
   * type, so only the caller's order keeps them apart.
   */
  public TextStackBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView titleText,
      @NonNull AppCompatImageView iconView, @NonNull MaterialTextView primaryText,
      @NonNull MaterialTextView secondaryText, @NonNull View divider) {
    this.root = root;
    this.titleText = titleText;
    this.iconView = iconView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
