/*
 * Holds a ConstraintLayout header with title and subtitle texts, an avatar image, name and detail
 * texts, two plain Buttons and a footnote. All nine references come from the constructor
 * unchanged, nothing is looked up or inflated, and getRoot returns the header root.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView detail;

  /**
   * Both buttons are typed as android.widget.Button, so MaterialButton instances are accepted as
   * subclasses; because they share a type, swapped arguments still compile.
   */
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final MaterialTextView footnote;

  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView title,
      @NonNull MaterialTextView subtitle, @NonNull AppCompatImageView avatar,
      @NonNull MaterialTextView name, @NonNull MaterialTextView detail,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull MaterialTextView footnote) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.avatar = avatar;
    this.name = name;
    this.detail = detail;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.footnote = footnote;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
