/*
 * Holds a detail card's views under a CardView root: title, value, label, subtitle and trailing
 * text, two image views and a content container. The constructor only stores them, and getRoot
 * returns the card.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DetailCardBinding2 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView trailingText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Five parameters are AppCompatTextView, in the order title, value, label, subtitle, trailing,
   * and the two image views also share a type. The compiler cannot catch a swap within either
   * group, so match arguments to this list, not to the field order.
   */
  public DetailCardBinding2(@NonNull CardView rootView, @NonNull AppCompatTextView titleText,
      @NonNull LinearLayout contentContainer, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatImageView infoIcon, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView trailingText) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.iconView = iconView;
    this.infoIcon = infoIcon;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.trailingText = trailingText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
