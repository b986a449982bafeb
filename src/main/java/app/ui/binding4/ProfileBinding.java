/*
 * Holds a ConstraintLayout root and ten child views, one of which is a nested TextGridBinding
 * rather than a plain view. The constructor stores them all once, and since every field is final
 * they are never reassigned.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * A nested binding object, so its own views are reached through header's fields, not directly
   * from this class.
   */
  @NonNull
  public final TextGridBinding header;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView footer;

  /**
   * Arguments come in field order. The three image views share a type, as do the three text views,
   * so a misordered call still compiles.
   */
  public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull TextGridBinding header, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatButton actionButton,
      @NonNull RecyclerView list, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView footer) {
    this.rootView = rootView;
    this.icon = icon;
    this.header = header;
    this.title = title;
    this.subtitle = subtitle;
    this.actionButton = actionButton;
    this.list = list;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.progress = progress;
    this.footer = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
