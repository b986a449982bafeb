/*
 * Keeps final references to the eleven views of a detail card whose root is a CardView: text
 * lines, an icon, a value, a container frame, a badge, an inner card and two text-view actions.
 * The constructor only stores what it receives, with no lookup or inflation, and getRoot returns
 * the outer CardView.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class CardDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final TextView value;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView caption;

  @NonNull
  public final MaterialTextView badge;

  /**
   * Held apart from rootView; the constructor does not check whether the two CardViews are
   * distinct objects.
   */
  @NonNull
  public final CardView card;

  /**
   * Both actions are MaterialTextView instances rather than buttons, and several parameters share
   * that type, so swapped arguments still compile.
   */
  @NonNull
  public final MaterialTextView primaryAction;

  @NonNull
  public final MaterialTextView secondaryAction;

  public CardDetailBinding(@NonNull CardView rootView, @NonNull MaterialTextView title,
      @NonNull ImageView icon, @NonNull MaterialTextView subtitle, @NonNull TextView value,
      @NonNull FrameLayout container, @NonNull TextView caption, @NonNull MaterialTextView badge,
      @NonNull CardView card, @NonNull MaterialTextView primaryAction,
      @NonNull MaterialTextView secondaryAction) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.value = value;
    this.container = container;
    this.caption = caption;
    this.badge = badge;
    this.card = card;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
