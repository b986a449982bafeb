/*
 * Binds mandate_item: a LinearLayout root and twelve children, made up of five LinearLayout
 * containers, five TextViews, a Button and an AppCompatTextView. inflate builds the tree and
 * passes it to bind. bind finds each child by id and calls the private constructor, so every
 * instance comes from bind with all twelve views present. The root field is private and is exposed
 * only through getRoot.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;

public final class MandateItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maxDebitValue;

  @NonNull
  public final TextView mandateStatusText;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView mandateValue;

  @NonNull
  public final TextView mandateRequestText;

  @NonNull
  public final LinearLayout mandateRequestMessage;

  /**
   * Typed as LinearLayout, so only container and general View methods are available through this
   * field, not Button ones.
   */
  @NonNull
  public final LinearLayout mandatePendingButton;

  @NonNull
  public final LinearLayout mandateInProgressView;

  @NonNull
  public final LinearLayout mandateProgressView;

  @NonNull
  public final TextView mandateTitleView;

  @NonNull
  public final Button addMandateButton;

  /**
   * The only field typed as AppCompatTextView; the other text fields are plain TextView.
   */
  @NonNull
  public final AppCompatTextView mandateId;

  /**
   * Private, so only bind calls it. Five parameters share LinearLayout and five share TextView, so
   * any reordering of the arguments in bind still compiles.
   */
  private MandateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView maxDebitValue, @NonNull TextView mandateStatusText, @NonNull LinearLayout thirdRow, @NonNull TextView mandateValue, @NonNull TextView mandateRequestText, @NonNull LinearLayout mandateRequestMessage, @NonNull LinearLayout mandatePendingButton, @NonNull LinearLayout mandateInProgressView, @NonNull LinearLayout mandateProgressView, @NonNull TextView mandateTitleView, @NonNull Button addMandateButton, @NonNull AppCompatTextView mandateId) {
    this.rootView = rootView;
    this.maxDebitValue = maxDebitValue;
    this.mandateStatusText = mandateStatusText;
    this.thirdRow = thirdRow;
    this.mandateValue = mandateValue;
    this.mandateRequestText = mandateRequestText;
    this.mandateRequestMessage = mandateRequestMessage;
    this.mandatePendingButton = mandatePendingButton;
    this.mandateInProgressView = mandateInProgressView;
    this.mandateProgressView = mandateProgressView;
    this.mandateTitleView = mandateTitleView;
    this.addMandateButton = addMandateButton;
    this.mandateId = mandateId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MandateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MandateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params. The addView below attaches the root, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mandate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MandateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the failing id in place.
    // For example, if mandateProgressView is absent, the eight earlier lookups have succeeded, the
    // last three are skipped, and the exception names mandateProgressView.
    missingId: {
      id = R.id.maxDebitValue;
      TextView maxDebitValue = ViewBindings.findChildViewById(rootView, id);
      if (maxDebitValue == null) {
        break missingId;
      }

      id = R.id.mandateStatusText;
      TextView mandateStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mandateStatusText == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.mandateValue;
      TextView mandateValue = ViewBindings.findChildViewById(rootView, id);
      if (mandateValue == null) {
        break missingId;
      }

      id = R.id.mandateRequestText;
      TextView mandateRequestText = ViewBindings.findChildViewById(rootView, id);
      if (mandateRequestText == null) {
        break missingId;
      }

      id = R.id.mandateRequestMessage;
      LinearLayout mandateRequestMessage = ViewBindings.findChildViewById(rootView, id);
      if (mandateRequestMessage == null) {
        break missingId;
      }

      id = R.id.mandatePendingButton;
      LinearLayout mandatePendingButton = ViewBindings.findChildViewById(rootView, id);
      if (mandatePendingButton == null) {
        break missingId;
      }

      id = R.id.mandateInProgressView;
      LinearLayout mandateInProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mandateInProgressView == null) {
        break missingId;
      }

      id = R.id.mandateProgressView;
      LinearLayout mandateProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mandateProgressView == null) {
        break missingId;
      }

      id = R.id.mandateTitleView;
      TextView mandateTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mandateTitleView == null) {
        break missingId;
      }

      id = R.id.addMandateButton;
      // Declared as Button, so any Button subclass under this id is accepted. A view of an
      // unrelated class raises ClassCastException on this assignment.
      Button addMandateButton = ViewBindings.findChildViewById(rootView, id);
      if (addMandateButton == null) {
        break missingId;
      }

      id = R.id.mandateId;
      AppCompatTextView mandateId = ViewBindings.findChildViewById(rootView, id);
      if (mandateId == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new MandateItemBinding((LinearLayout) rootView, maxDebitValue, mandateStatusText, thirdRow, mandateValue, mandateRequestText, mandateRequestMessage, mandatePendingButton, mandateInProgressView, mandateProgressView, mandateTitleView, addMandateButton, mandateId);
    }
    // Converts the last attempted id into its resource name for the NullPointerException message
    // thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
