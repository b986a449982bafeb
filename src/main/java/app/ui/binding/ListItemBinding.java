package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * List item binding
 */
public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconView;

  /**
   * container is a LinearLayout, so views added to it are placed in its orientation order, not by
   * constraints.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * Fields are final and set once here; showing new data in a reused row means updating these
   * views, not replacing them.
   */
  public ListItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView amountText,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView detailText) {
    this.root = root;
    this.iconView = iconView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
