/*
 * Gathers the views of a scrolling detail screen rooted in a NestedScrollView: titles, texts,
 * images, a note card, an action button and several layouts. Fifteen views always come from the
 * caller. Four more (an add-bank text, a pay-now button, a help icon and a payment-method layout)
 * are either searched for by id under the root or passed in, depending on the constructor. Three
 * accessor methods return existing fields under other names, so one view can be reached by two
 * names. Nothing here inflates views; that is left to whoever calls a constructor.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class MandateDetailBinding implements ViewBinding {
  /**
   * The root scroll container.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView actionText;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final MaterialCardView noteCard;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final MaterialTextView detailText;

  /**
   * The field is declared as the framework TextView, a supertype of MaterialButton. That lets the
   * longer constructor store its MaterialButton argument here.
   */
  @NonNull
  public final android.widget.TextView addAnotherBankCta;

  @NonNull
  public final MaterialButton payNowCta;

  @NonNull
  public final AppCompatImageView helpIconIv;

  @NonNull
  public final LinearLayout paymentMethodParent;

  /**
   * Takes the fifteen core views and finds the other four by id below root. Each search walks
   * root's child views, so root must already hold its children when this constructor runs.
   */
  public MandateDetailBinding(@NonNull NestedScrollView root,
      @NonNull MaterialTextView titleText, @NonNull LinearLayout contentLayout,
      @NonNull MaterialTextView subtitleText, @NonNull ImageView iconImage,
      @NonNull MaterialTextView actionText, @NonNull MaterialButton actionButton,
      @NonNull LinearLayout footerLayout, @NonNull MaterialTextView detailText,
      @NonNull MaterialTextView valueText, @NonNull MaterialTextView labelText,
      @NonNull ImageView statusImage, @NonNull MaterialTextView noteText,
      @NonNull MaterialCardView noteCard, @NonNull MaterialTextView footerText) {
    this.root = root;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.actionText = actionText;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.detailText = detailText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.statusImage = statusImage;
    this.noteText = noteText;
    this.noteCard = noteCard;
    this.footerText = footerText;
    // These four searches run after the assignments above. Their order among themselves does not
    // matter, because each one reads only the root's tree.
    this.addAnotherBankCta = ViewBindings.findChildViewById(root, R.id.addAnotherBankCta);
    this.payNowCta = ViewBindings.findChildViewById(root, R.id.payNowCta);
    this.helpIconIv = ViewBindings.findChildViewById(root, R.id.helpIconIv);
    this.paymentMethodParent = ViewBindings.findChildViewById(root, R.id.paymentMethodParent);
  }

  /**
   * Takes all nineteen views from the caller and runs no lookups. Here addAnotherBankCta must be a
   * MaterialButton, although the field is a TextView.
   */
  public MandateDetailBinding(@NonNull NestedScrollView root,
      @NonNull MaterialTextView titleText, @NonNull LinearLayout contentLayout,
      @NonNull MaterialTextView subtitleText, @NonNull ImageView iconImage,
      @NonNull MaterialTextView actionText, @NonNull MaterialButton actionButton,
      @NonNull LinearLayout footerLayout, @NonNull MaterialTextView detailText,
      @NonNull MaterialTextView valueText, @NonNull MaterialTextView labelText,
      @NonNull ImageView statusImage, @NonNull MaterialTextView noteText,
      @NonNull MaterialCardView noteCard, @NonNull MaterialTextView footerText, @NonNull MaterialButton addAnotherBankCta, @NonNull MaterialButton payNowCta, @NonNull AppCompatImageView helpIconIv, @NonNull LinearLayout paymentMethodParent) {
    this.root = root;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.actionText = actionText;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.detailText = detailText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.statusImage = statusImage;
    this.noteText = noteText;
    this.noteCard = noteCard;
    this.footerText = footerText;
    this.addAnotherBankCta = addAnotherBankCta;
    this.payNowCta = payNowCta;
    this.helpIconIv = helpIconIv;
    this.paymentMethodParent = paymentMethodParent;
  }

  /** The select-payment screen's names for the views it reaches by their ids. */
  @NonNull
  public ImageView getProductLogoIv() {
    return statusImage;
  }

  /**
   * Returns the same object as contentLayout, so a change made through either name affects one
   * layout.
   */
  @NonNull
  public LinearLayout getBankListParent() {
    return contentLayout;
  }

  /**
   * Returns actionText, the view supplied through the constructors' actionText argument.
   */
  @NonNull
  public MaterialTextView getNotAcceptedTv() {
    return actionText;
  }

  /**
   * Returns the scroll container, which is the view to attach to a parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
