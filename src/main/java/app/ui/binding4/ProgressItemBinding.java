/*
 * Holds a LinearLayout root with nine children: text views, images, a MaterialButton and a
 * ProgressBar, all set once through the constructor.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ProgressItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView valueText;

  /**
   * Argument order equals field order. The compiler treats the four TextView parameters as
   * interchangeable, and likewise the three ImageView ones, so swapped arguments bind the wrong
   * views without an error.
   */
  public ProgressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull MaterialButton button,
      @NonNull ImageView badgeIcon, @NonNull TextView caption, @NonNull ProgressBar progress,
      @NonNull ImageView arrowIcon, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.button = button;
    this.badgeIcon = badgeIcon;
    this.caption = caption;
    this.progress = progress;
    this.arrowIcon = arrowIcon;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored root unchanged, typed as View for ViewBinding.
    return rootView;
  }
}
