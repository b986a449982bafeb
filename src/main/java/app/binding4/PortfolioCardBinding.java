package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;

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

  @NonNull
  public static PortfolioCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.portfolio_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioCardBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.icon;
      ImageView icon = c.a_2.i(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      MaterialTextView title = c.a_2.i(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = c.a_2.i(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.detail;
      MaterialTextView detail = c.a_2.i(rootView, id);
      if (detail == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = c.a_2.i(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.value;
      TextView value = c.a_2.i(rootView, id);
      if (value == null) {
        break missingId;
      }
      id = R.id.badge;
      MaterialTextView badge = c.a_2.i(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = c.a_2.i(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.caption;
      TextView caption = c.a_2.i(rootView, id);
      if (caption == null) {
        break missingId;
      }
      id = R.id.footerCard;
      CardView footerCard = c.a_2.i(rootView, id);
      if (footerCard == null) {
        break missingId;
      }
      id = R.id.note;
      TextView note = c.a_2.i(rootView, id);
      if (note == null) {
        break missingId;
      }
      id = R.id.action;
      MaterialTextView action = c.a_2.i(rootView, id);
      if (action == null) {
        break missingId;
      }
      return new PortfolioCardBinding((CardView) rootView, icon, title, subtitle, detail, label, value, badge, container, caption, footerCard, note, action);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
