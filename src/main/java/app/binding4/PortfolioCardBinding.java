package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds fixed references to one card layout's views. getRoot returns the outer CardView, while
 * footerCard is a second, separate CardView field.
 */
public final class PortfolioCardBinding implements a3.a_2 {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialTextView detail;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final MaterialTextView badge;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView caption;

  @NonNull
  public final CardView footerCard;

  @NonNull
  public final TextView note;

  @NonNull
  public final MaterialTextView action;

  /**
   * Four MaterialTextView and five TextView parameters can be swapped among themselves without a
   * compile error, so a swapped argument silently binds the wrong view.
   */
  public PortfolioCardBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView title, @NonNull TextView subtitle, @NonNull MaterialTextView detail,
      @NonNull TextView label, @NonNull TextView value, @NonNull MaterialTextView badge,
      @NonNull FrameLayout container, @NonNull TextView caption, @NonNull CardView footerCard,
      @NonNull TextView note, @NonNull MaterialTextView action) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
    this.label = label;
    this.value = value;
    this.badge = badge;
    this.container = container;
    this.caption = caption;
    this.footerCard = footerCard;
    this.note = note;
    this.action = action;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
