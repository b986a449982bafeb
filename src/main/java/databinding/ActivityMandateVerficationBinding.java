/*
 * Turns the activity_mandate_verfication layout into typed views: inflate builds the tree and
 * passes it to bind, which finds nine child views by id, from the close icon and bank details
 * through the success image, timer progress bar and text, message and continue button. The
 * constructor is private, so every instance comes from bind and holds only views that were found.
 * The first id with no view stops the search and is reported by name in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class ActivityMandateVerficationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView bankLogoImage;

  @NonNull
  public final TextView bankNameValue;

  @NonNull
  public final TextView accountNumberValue;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final ProgressBar progressTimer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * Private: only bind calls this, after all nine lookups have returned non-null.
   */
  private ActivityMandateVerficationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose, @NonNull ImageView bankLogoImage, @NonNull TextView bankNameValue, @NonNull TextView accountNumberValue, @NonNull ImageView successImage, @NonNull ProgressBar progressTimer, @NonNull TextView timerText, @NonNull TextView messageText, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.bankLogoImage = bankLogoImage;
    this.bankNameValue = bankNameValue;
    this.accountNumberValue = accountNumberValue;
    this.successImage = successImage;
    this.progressTimer = progressTimer;
    this.timerText = timerText;
    this.messageText = messageText;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMandateVerficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMandateVerficationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then added to the parent only when asked, so bind always receives the
    // layout's own root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_mandate_verfication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMandateVerficationBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up; a null result breaks out of the block,
    // leaving id set to the missing view's id for the message below.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.bankLogoImage;
      ImageView bankLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (bankLogoImage == null) {
        break missingId;
      }

      id = R.id.bankNameValue;
      TextView bankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (bankNameValue == null) {
        break missingId;
      }

      id = R.id.accountNumberValue;
      TextView accountNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberValue == null) {
        break missingId;
      }

      id = R.id.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      // findChildViewById casts to the assigned type, so a view under progressTimer that is not a
      // ProgressBar fails with ClassCastException rather than being reported as missing.
      id = R.id.progressTimer;
      ProgressBar progressTimer = ViewBindings.findChildViewById(rootView, id);
      if (progressTimer == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails at this cast.
      return new ActivityMandateVerficationBinding((LinearLayout) rootView, imageClose, bankLogoImage, bankNameValue, accountNumberValue, successImage, progressTimer, timerText, messageText, continueButton);
    }
    // getResourceName renders the numeric id as its package:type/name text, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
