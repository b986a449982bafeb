package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The root is a FrameLayout. contentLayout is a separate ConstraintLayout kept alongside it, not
 * the root.
 */
public final class FrameCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Some names differ: end goes to endIcon, status to statusIcon and content to contentLayout.
   * title, subtitle and price are all MaterialTextView, so only their position tells them apart.
   */
  public FrameCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView title, @NonNull ConstraintLayout content, @NonNull ImageView end,
      @NonNull MaterialTextView subtitle, @NonNull ImageView status,
      @NonNull MaterialTextView price, @NonNull MaterialButton button) {
    this.rootLayout = rootView;
    this.iconImage = icon;
    this.titleText = title;
    this.contentLayout = content;
    this.endIcon = end;
    this.subtitleText = subtitle;
    this.statusIcon = status;
    this.priceText = price;
    this.actionButton = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
