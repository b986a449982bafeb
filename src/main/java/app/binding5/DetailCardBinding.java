/*
 * Binds a detail card layout whose root is a CardView and which holds 22 child views: text fields,
 * icons, two FlexboxLayouts, a button and plain View slots. Callers either inflate the detail_card
 * layout through one of the two inflate methods or pass an existing root to bind. Both paths end
 * in bind, which looks up every child, stops and throws at the first one missing, and otherwise
 * calls the constructor with all of them. The constructor only stores references and does no
 * checks.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import android.widget.LinearLayout;
import com.google.android.material.chip.Chip;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class DetailCardBinding implements ViewBinding {
  /**
   * The CardView at the layout root; bind casts the view it receives to this type, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialTextView primaryText;

  @NonNull
  public final MaterialTextView secondaryText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView iconImage;

  /**
   * tagLayout and insightChips are both FlexboxLayouts, each found under its own id.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final TextView footerText;

  /**
   * A ConstraintLayout inside the card, found by id, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView holdingIcon;

  @NonNull
  public final AppCompatTextView categoryText;

  @NonNull
  public final MaterialButton btnUpgradePrime;

  @NonNull
  public final LinearLayout riskAlertLayout;

  @NonNull
  public final AppCompatTextView fundName;

  /**
   * Typed as plain View, so only View methods such as visibility are reachable without a cast.
   */
  @NonNull
  public final View nfoHighlighter;

  @NonNull
  public final FlexboxLayout insightChips;

  @NonNull
  public final AppCompatTextView returnsValue;

  @NonNull
  public final AppCompatTextView aumValue;

  /**
   * A plain View kept apart from aumValue, which holds the text; bind needs both ids present to
   * succeed.
   */
  @NonNull
  public final View aum;

  @NonNull
  public final AppCompatTextView expenseRatioValue;

  @NonNull
  public final View compareTo;

  /**
   * Stores each reference as given with no null checks, so callers that skip bind must pass views
   * that really belong to this card.
   */
  public DetailCardBinding(@NonNull CardView rootView,
      @NonNull TextView titleText, @NonNull MaterialTextView primaryText,
      @NonNull MaterialTextView secondaryText, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull ImageView iconImage,
      @NonNull FlexboxLayout tagLayout, @NonNull AppCompatTextView actionText,
      @NonNull TextView footerText, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView holdingIcon, @NonNull AppCompatTextView categoryText, @NonNull MaterialButton btnUpgradePrime, @NonNull LinearLayout riskAlertLayout, @NonNull AppCompatTextView fundName, @NonNull View nfoHighlighter, @NonNull FlexboxLayout insightChips, @NonNull AppCompatTextView returnsValue, @NonNull AppCompatTextView aumValue, @NonNull View aum, @NonNull AppCompatTextView expenseRatioValue, @NonNull View compareTo) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.iconImage = iconImage;
    this.tagLayout = tagLayout;
    this.actionText = actionText;
    this.footerText = footerText;
    this.rootLayout = rootLayout;
    this.holdingIcon = holdingIcon;
    this.categoryText = categoryText;
    this.btnUpgradePrime = btnUpgradePrime;
    this.riskAlertLayout = riskAlertLayout;
    this.fundName = fundName;
    this.nfoHighlighter = nfoHighlighter;
    this.insightChips = insightChips;
    this.returnsValue = returnsValue;
    this.aumValue = aumValue;
    this.aum = aum;
    this.expenseRatioValue = expenseRatioValue;
    this.compareTo = compareTo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes get no params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while still returning the card root, which bind needs to cast to CardView.
    View root = inflater.inflate(R.layout.detail_card, parent, false);
    // Adding the view by hand keeps the returned root the card itself; a true attachToParent
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; a break out of the labelled block leaves it on the first
    // missing id, which then names the view in the exception.
    int id;
    // Lookups run in constructor-parameter order, so for a layout missing both titleText and
    // compareTo, the message names titleText.
    missingId:
    {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.primaryText;
      MaterialTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }
      id = R.id.secondaryText;
      MaterialTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }
      id = R.id.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }
      id = R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.tagLayout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }
      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      id = R.id.holdingIcon;
      AppCompatImageView holdingIcon = ViewBindings.findChildViewById(rootView, id);
      if (holdingIcon == null) {
        break missingId;
      }
      id = R.id.categoryText;
      AppCompatTextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }
      id = R.id.btnUpgradePrime;
      MaterialButton btnUpgradePrime = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePrime == null) {
        break missingId;
      }
      id = R.id.riskAlertLayout;
      LinearLayout riskAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskAlertLayout == null) {
        break missingId;
      }
      id = R.id.fundName;
      AppCompatTextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }
      id = R.id.nfoHighlighter;
      View nfoHighlighter = ViewBindings.findChildViewById(rootView, id);
      if (nfoHighlighter == null) {
        break missingId;
      }
      id = R.id.insightChips;
      FlexboxLayout insightChips = ViewBindings.findChildViewById(rootView, id);
      if (insightChips == null) {
        break missingId;
      }
      id = R.id.returnsValue;
      AppCompatTextView returnsValue = ViewBindings.findChildViewById(rootView, id);
      if (returnsValue == null) {
        break missingId;
      }
      id = R.id.aumValue;
      AppCompatTextView aumValue = ViewBindings.findChildViewById(rootView, id);
      if (aumValue == null) {
        break missingId;
      }
      id = R.id.aum;
      View aum = ViewBindings.findChildViewById(rootView, id);
      if (aum == null) {
        break missingId;
      }
      id = R.id.expenseRatioValue;
      AppCompatTextView expenseRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (expenseRatioValue == null) {
        break missingId;
      }
      id = R.id.compareTo;
      View compareTo = ViewBindings.findChildViewById(rootView, id);
      if (compareTo == null) {
        break missingId;
      }
      // Reached only when all 22 lookups succeed; the cast requires the root to be a CardView.
      return new DetailCardBinding((CardView) rootView, titleText, primaryText, secondaryText, labelOne, labelTwo, iconImage, tagLayout, actionText, footerText, rootLayout, holdingIcon, categoryText, btnUpgradePrime, riskAlertLayout, fundName, nfoHighlighter, insightChips, returnsValue, aumValue, aum, expenseRatioValue, compareTo);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException rather than a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
