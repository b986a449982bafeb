/*
 * Inflates and binds a bottom sheet for refreshing an email address, and exposes its views under
 * two sets of names. inflate looks up the eight views it needs by layout id and throws on the
 * first one that is absent. It then passes them to the nine-argument constructor, which searches
 * rootView again for the same ids to fill the second set of fields. The longer constructor takes
 * both sets directly. When the sheet is built by inflate, the two names for a view refer to the
 * same object, so a change made through one shows through the other.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;

public final class BottomSheetEnableRefreshEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final LinearLayout checkBoxContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView newEmailText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final TextView titleText;

  /**
   * This field and those down to progress carry the layout's id names. The short constructor fills
   * them by searching rootView, so they match the earlier fields only when rootView holds views
   * with those ids.
   */
  @NonNull
  public final AppCompatTextView tvNewEmail;

  /**
   * This field is typed as a plain View. For ImageView methods use closeIcon, which inflate finds
   * under the same id.
   */
  @NonNull
  public final View commonSheetIvClose;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btRefresh;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final LinearLayout llCheckBoxContainer;

  @NonNull
  public final ProgressBar progress;

  /** The sheet title (titleText) under its layout id name. */
  @NonNull
  public final TextView commonSheetTitle;

  /**
   * The parameter order (cancel, refresh, close, title, container, progress, error, email) differs
   * from the field order. The seven lookups below search the children of rootView, so with the
   * root made by inflate they return the same views that were just passed in.
   */
  public BottomSheetEnableRefreshEmailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton refreshButton,
      @NonNull ImageView closeIcon, @NonNull TextView titleText,
      @NonNull LinearLayout checkBoxContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView errorText, @NonNull TextView newEmailText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkBoxContainer = checkBoxContainer;
    this.closeIcon = closeIcon;
    this.errorText = errorText;
    this.newEmailText = newEmailText;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
    this.titleText = titleText;
    this.commonSheetTitle = titleText;
    this.tvNewEmail = ViewBindings.findChildViewById(rootView, R.id.tvNewEmail);
    this.commonSheetIvClose = ViewBindings.findChildViewById(rootView, R.id.commonSheetIvClose);
    this.btCancel = ViewBindings.findChildViewById(rootView, R.id.btCancel);
    this.btRefresh = ViewBindings.findChildViewById(rootView, R.id.btRefresh);
    this.tvError = ViewBindings.findChildViewById(rootView, R.id.tvError);
    this.llCheckBoxContainer = ViewBindings.findChildViewById(rootView, R.id.llCheckBoxContainer);
    this.progress = ViewBindings.findChildViewById(rootView, R.id.progress);
  }

  /**
   * Every view is passed in and no lookup runs, so callers must supply the id-named views
   * themselves and keep them consistent with the first set.
   */
  public BottomSheetEnableRefreshEmailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton refreshButton,
      @NonNull ImageView closeIcon, @NonNull TextView titleText,
      @NonNull LinearLayout checkBoxContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView errorText, @NonNull TextView newEmailText, @NonNull AppCompatTextView tvNewEmail, @NonNull View commonSheetIvClose, @NonNull MaterialButton btCancel, @NonNull MaterialButton btRefresh, @NonNull AppCompatTextView tvError, @NonNull LinearLayout llCheckBoxContainer, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkBoxContainer = checkBoxContainer;
    this.closeIcon = closeIcon;
    this.errorText = errorText;
    this.newEmailText = newEmailText;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
    this.titleText = titleText;
    this.commonSheetTitle = titleText;
    this.tvNewEmail = tvNewEmail;
    this.commonSheetIvClose = commonSheetIvClose;
    this.btCancel = btCancel;
    this.btRefresh = btRefresh;
    this.tvError = tvError;
    this.llCheckBoxContainer = llCheckBoxContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToParent false, so parent only supplies layout parameters
   * and the caller attaches getRoot().
   */
  @NonNull
  public static BottomSheetEnableRefreshEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.bottom_sheet_enable_refresh_email, parent, false);
    int id;
    // A failed lookup breaks out of this labelled block straight to the error path. id is set
    // before each lookup, so after a break it names the missing view. Lookups run in a fixed order
    // and only the first absent view is reported: if btCancel is found but btRefresh is not, the
    // block exits with id equal to R.id.btRefresh and the last six lookups never run.
    missingId: {
      // Local names follow the constructor's parameters, not the ids. For example, btCancel
      // becomes cancelButton, progress becomes progressBar and tvNewEmail becomes newEmailText.
      id = R.id.btCancel;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btRefresh;
      MaterialButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.commonSheetIvClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.commonSheetTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.llCheckBoxContainer;
      LinearLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvNewEmail;
      TextView newEmailText = ViewBindings.findChildViewById(rootView, id);
      if (newEmailText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new BottomSheetEnableRefreshEmailBinding((LinearLayout) rootView, cancelButton,
          refreshButton, closeIcon, titleText, checkBoxContainer, progressBar, errorText,
          newEmailText);
    }
    // This line is reached only through a break. getResourceName gives the id's full
    // package:type/entry name, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
