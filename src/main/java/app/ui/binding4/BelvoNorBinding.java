/*
 * Binds the root and eleven child views of activity_belvo_nor. inflate creates the tree, and bind
 * finds every child by id and passes them all to the private constructor. Because the constructor
 * is private, bind is the only way to obtain an instance, and every instance holds all eleven
 * views. The root field is private and is reached through getRoot.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class BelvoNorBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView bankNameValue;

  @NonNull
  public final TextView accountNumberValue;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView viewSampleMandate;

  @NonNull
  public final MaterialButton addMandateButton;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final TextView fileSelectedValue;

  @NonNull
  public final MaterialButton uploadMandateButton;

  @NonNull
  public final ImageView deleteMandate;

  @NonNull
  public final MaterialButton resendMandate;

  /**
   * Private, so every instance comes from bind, where each view has already passed its null check.
   */
  private BelvoNorBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView bankNameValue, @NonNull TextView accountNumberValue, @NonNull TextView emailText, @NonNull TextView viewSampleMandate, @NonNull MaterialButton addMandateButton, @NonNull LinearLayout uploadLayout, @NonNull TextView fileSelectedValue, @NonNull MaterialButton uploadMandateButton, @NonNull ImageView deleteMandate, @NonNull MaterialButton resendMandate) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bankNameValue = bankNameValue;
    this.accountNumberValue = accountNumberValue;
    this.emailText = emailText;
    this.viewSampleMandate = viewSampleMandate;
    this.addMandateButton = addMandateButton;
    this.uploadLayout = uploadLayout;
    this.fileSelectedValue = fileSelectedValue;
    this.uploadMandateButton = uploadMandateButton;
    this.deleteMandate = deleteMandate;
    this.resendMandate = resendMandate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelvoNorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root carries no container layout params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelvoNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is given the parent only to build layout params. Attachment is left to the
    // addView call, and that call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_belvo_nor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelvoNorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of the block leaves the failing id in
    // place. Lookups run in constructor order and stop at the first miss. For example, if
    // emailText and deleteMandate were both absent, the message would name emailText, and
    // deleteMandate would never be searched for.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.viewSampleMandate;
      TextView viewSampleMandate = ViewBindings.findChildViewById(rootView, id);
      if (viewSampleMandate == null) {
        break missingId;
      }

      id = R.id.addMandateButton;
      MaterialButton addMandateButton = ViewBindings.findChildViewById(rootView, id);
      if (addMandateButton == null) {
        break missingId;
      }

      id = R.id.uploadLayout;
      // findChildViewById is generic, so the view is cast to the declared local type on
      // assignment. A view with this id that is not a LinearLayout raises ClassCastException here
      // instead of reaching the null check.
      LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.fileSelectedValue;
      TextView fileSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectedValue == null) {
        break missingId;
      }

      id = R.id.uploadMandateButton;
      MaterialButton uploadMandateButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadMandateButton == null) {
        break missingId;
      }

      id = R.id.deleteMandate;
      ImageView deleteMandate = ViewBindings.findChildViewById(rootView, id);
      if (deleteMandate == null) {
        break missingId;
      }

      id = R.id.resendMandate;
      MaterialButton resendMandate = ViewBindings.findChildViewById(rootView, id);
      if (resendMandate == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a LinearLayout.
      return new BelvoNorBinding((LinearLayout) rootView, toolbar, bankNameValue, accountNumberValue, emailText, viewSampleMandate, addMandateButton, uploadLayout, fileSelectedValue, uploadMandateButton, deleteMandate, resendMandate);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception text
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
