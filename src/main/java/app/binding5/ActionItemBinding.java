/*
 * Holds direct references to the views of a row inside a ConstraintLayout: an icon, a title, a
 * subtitle and a button. Callers set these views without repeating id lookups. Every view is
 * passed to the constructor, and getRoot returns the layout so it can be attached.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ActionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The icon comes before the button here, which is the reverse of the field order. Their types
   * differ, so swapping them fails to compile rather than binding the wrong view.
   */
  public ActionItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatButton button, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
