/*
 * Gathers a grid card's views into typed fields: an icon, a badge, three texts and an inner
 * outlined card. The constructor only stores what it is given, and getRoot returns the outer card.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardGridBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView caption;

  /**
   * A second MaterialCardView, separate from rootView. Both have the same type, so only the
   * constructor's argument order keeps them apart.
   */
  @NonNull
  public final MaterialCardView outlineCard;

  /**
   * Arguments are stored as given with no lookup. There are three text views (title, subtitle,
   * caption) and two image views (icon, badge), so any two of the same type can be swapped without
   * a compile error.
   */
  public CardGridBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView icon, @NonNull MaterialTextView title,
      @NonNull AppCompatImageView badge, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView caption, @NonNull MaterialCardView outlineCard) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.badge = badge;
    this.subtitle = subtitle;
    this.caption = caption;
    this.outlineCard = outlineCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
