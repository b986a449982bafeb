/*
 * Inflates the bank_manadate_item layout for one item and exposes eleven of its child views plus
 * the linear-layout root. These cover the bank name and logo, the account number, the mandate
 * texts, the approval time, the debit limit and a radio button. inflate looks up fourteen ids in a
 * fixed order. Three of them (acNumberLabel, bankCard, maxDebitLimitLabel) are only checked for
 * presence and are not kept. Any absent id ends the lookups and raises a NullPointerException
 * naming it, so a binding exists only for a complete tree.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.viewutil.ViewLookup;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

public final class QuataRelItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView acNumberValue;

  @NonNull
  public final LinearLayout approvalLayout;

  @NonNull
  public final ImageView bankLogoImage;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView mandateApprovalTime;

  @NonNull
  public final TextView mandateStatusText;

  @NonNull
  public final TextView mandateTypeText;

  @NonNull
  public final TextView maxDebitLimitValue;

  @NonNull
  public final RadioButton selectedRadio;

  @NonNull
  public final TextView mandateText;

  @NonNull
  public final TextView mandateNumberText;

  /**
   * Stores the eleven views as given. The three views that inflate only checks for presence have
   * no parameter here.
   */
  public QuataRelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView acNumberValue,
      @NonNull LinearLayout approvalLayout, @NonNull ImageView bankLogoImage,
      @NonNull TextView bankNameText, @NonNull TextView mandateApprovalTime,
      @NonNull TextView mandateStatusText, @NonNull TextView mandateTypeText,
      @NonNull TextView maxDebitLimitValue, @NonNull RadioButton selectedRadio,
      @NonNull TextView mandateText, @NonNull TextView mandateNumberText) {
    this.rootView = rootView;
    this.acNumberValue = acNumberValue;
    this.approvalLayout = approvalLayout;
    this.bankLogoImage = bankLogoImage;
    this.bankNameText = bankNameText;
    this.mandateApprovalTime = mandateApprovalTime;
    this.mandateStatusText = mandateStatusText;
    this.mandateTypeText = mandateTypeText;
    this.maxDebitLimitValue = maxDebitLimitValue;
    this.selectedRadio = selectedRadio;
    this.mandateText = mandateText;
    this.mandateNumberText = mandateNumberText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false, so parent only contributes layout params and the caller
   * decides when the root joins a container. A null parent is accepted.
   */
  @NonNull
  public static QuataRelItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.bank_manadate_item, parent, false);
    // A missing child leaves the block with its id set.
    int id;
    missingId: {
      // This label is required even though nothing stores it. If it is absent, the method throws
      // with its id before any other lookup runs.
      id = R.id.acNumberLabel;
      TextView acNumberLabel = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (acNumberLabel == null) {
        break missingId;
      }

      id = R.id.acNumberValue;
      TextView acNumberValue = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (acNumberValue == null) {
        break missingId;
      }

      id = R.id.approvalLayout;
      LinearLayout approvalLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (approvalLayout == null) {
        break missingId;
      }

      // The card is cast to CardView, which checks its type, and is then discarded. A view with
      // this id that is not a CardView fails with ClassCastException.
      id = R.id.bankCard;
      CardView bankCard = (CardView) ViewLookup.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.bankLogoImage;
      ImageView bankLogoImage = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (bankLogoImage == null) {
        break missingId;
      }

      id = R.id.bankNameTv;
      TextView bankNameText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.mandateApprovalTime;
      TextView mandateApprovalTime = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (mandateApprovalTime == null) {
        break missingId;
      }

      id = R.id.mandateStatusText;
      TextView mandateStatusText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (mandateStatusText == null) {
        break missingId;
      }

      id = R.id.mandateTypeText;
      TextView mandateTypeText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (mandateTypeText == null) {
        break missingId;
      }

      id = R.id.maxDebitLimitLabel;
      TextView maxDebitLimitLabel = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (maxDebitLimitLabel == null) {
        break missingId;
      }

      id = R.id.maxDebitLimitValue;
      TextView maxDebitLimitValue = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (maxDebitLimitValue == null) {
        break missingId;
      }

      // Some field names differ from their ids: bankNameTv goes to bankNameText, radioSelected to
      // selectedRadio, tvMandate to mandateText and tvMandateNumber to mandateNumberText.
      id = R.id.radioSelected;
      RadioButton selectedRadio = (RadioButton) ViewLookup.findChildViewById(rootView, id);
      if (selectedRadio == null) {
        break missingId;
      }

      id = R.id.tvMandate;
      TextView mandateText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (mandateText == null) {
        break missingId;
      }

      id = R.id.tvMandateNumber;
      TextView mandateNumberText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (mandateNumberText == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass. The root must be a LinearLayout for this cast
      // to succeed.
      return new QuataRelItemBinding((LinearLayout) rootView, acNumberValue, approvalLayout,
          bankLogoImage, bankNameText, mandateApprovalTime, mandateStatusText, mandateTypeText,
          maxDebitLimitValue, selectedRadio, mandateText, mandateNumberText);
    }
    // id still holds the id of the failing lookup. For example, a missing radioSelected yields its
    // resource name, and the views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
