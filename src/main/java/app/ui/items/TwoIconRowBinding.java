/*
 * Holds a LinearLayout row with start and end icons and title and subtitle texts, set only through
 * the constructor.
 */
package app.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TwoIconRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final ImageView endIcon;

  /**
   * Parameters alternate text and icon, and each pair shares a type, so swapping startIcon with
   * endIcon or the two texts compiles without error.
   */
  public TwoIconRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText,
      @NonNull ImageView startIcon, @NonNull MaterialTextView subtitleText,
      @NonNull ImageView endIcon) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.startIcon = startIcon;
    this.subtitleText = subtitleText;
    this.endIcon = endIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
