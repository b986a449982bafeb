package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout-rooted detail form with sixteen child references, all final and
 * non-null once constructed.
 */
public final class DetailFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * arrowImage needs an AppCompatImageView, while iconImage and closeImage take a plain ImageView;
   * the types are not interchangeable here.
   */
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AppCompatEditText inputField;

  /**
   * hintText is a plain TextView, unlike the other text fields, so it takes views that are not
   * AppCompatTextView.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView swiftCodeError;

  /**
   * Seventeen positional arguments, most of them AppCompatTextView. The compiler cannot catch two
   * same-typed arguments swapped, so keep call sites in field order.
   */
  public DetailFormBinding(@NonNull final LinearLayout root,
      @NonNull final AppCompatTextView titleText, @NonNull final AppCompatTextView subtitleText,
      @NonNull final ImageView iconImage, @NonNull final AppCompatTextView amountText,
      @NonNull final AppCompatTextView dateText, @NonNull final AppCompatTextView statusText,
      @NonNull final AppCompatImageView arrowImage, @NonNull final AppCompatTextView detailText,
      @NonNull final AppCompatTextView noteText, @NonNull final AppCompatTextView valueText,
      @NonNull final AppCompatButton actionButton, @NonNull
  final AppCompatTextView captionText, @NonNull final ImageView closeImage,
      @NonNull final AppCompatEditText inputField, @NonNull final TextView hintText,
      @NonNull final AppCompatTextView footerText, @NonNull AppCompatTextView swiftCodeError) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.arrowImage = arrowImage;
    this.detailText = detailText;
    this.noteText = noteText;
    this.valueText = valueText;
    this.actionButton = actionButton;
    this.captionText = captionText;
    this.closeImage = closeImage;
    this.inputField = inputField;
    this.hintText = hintText;
    this.footerText = footerText;
    this.swiftCodeError = swiftCodeError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
