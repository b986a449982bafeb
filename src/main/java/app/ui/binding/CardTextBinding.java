/*
 * Groups the views of a card rooted in a MaterialCardView and offers two ways to build it. One
 * constructor takes the four core views and finds the other four itself under root by id. The
 * other constructor takes all eight views ready-made. Nothing here inflates or binds a layout, so
 * callers always supply the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * Card text binding
 */
public final class CardTextBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView logo1;

  @NonNull
  public final AppCompatTextView logo1Text;

  @NonNull
  public final AppCompatTextView title1;

  /**
   * The four extra fields keep whatever findChildViewById returns, so a field is null when root
   * has no descendant with that id.
   */
  public CardTextBinding(@NonNull MaterialCardView root, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText) {
    this.root = root;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = ViewBindings.findChildViewById(root, R.id.cardView);
    this.logo1 = ViewBindings.findChildViewById(root, R.id.logo1);
    this.logo1Text = ViewBindings.findChildViewById(root, R.id.logo1Text);
    this.title1 = ViewBindings.findChildViewById(root, R.id.title1);
  }

  /**
   * Stores all eight arguments as given and does no lookup.
   */
  public CardTextBinding(@NonNull MaterialCardView root, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText, @NonNull MaterialCardView cardView, @NonNull AppCompatImageView logo1, @NonNull AppCompatTextView logo1Text, @NonNull AppCompatTextView title1) {
    this.root = root;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.logo1 = logo1;
    this.logo1Text = logo1Text;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
