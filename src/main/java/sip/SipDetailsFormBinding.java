/*
 * Gives typed access to the SIP form's root ConstraintLayout and three children: the amount input,
 * its error text and the date selector. inflate adds the root to parent only when asked, then
 * calls bind. bind checks the three ids in order and throws NullPointerException naming the first
 * one absent. The root must be a ConstraintLayout, or the cast fails.
 */
package sip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.raltanex.R;

/**
 * The SIP form included in the start-SIP screen: amount field, its error line and the date
 * selector.
 */
public final class SipDetailsFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView sipAmountError;

  @NonNull
  public final AppCompatEditText sipAmountInput;

  @NonNull
  public final AppCompatTextView sipDateSelector;

  /**
   * The views are stored unchecked; only bind verifies that they exist.
   */
  public SipDetailsFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView sipAmountError, @NonNull AppCompatEditText sipAmountInput,
      @NonNull AppCompatTextView sipDateSelector) {
    this.rootView = rootView;
    this.sipAmountError = sipAmountError;
    this.sipAmountInput = sipAmountInput;
    this.sipDateSelector = sipDateSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipDetailsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the form's root, with
    // params from parent if one is given.
    View root = inflater.inflate(R.layout.sip_details_form, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipDetailsFormBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return. id names the lookup that failed.
    missingId: {
      id = R.id.sipAmountError;
      AppCompatTextView sipAmountError = ViewBindings.findChildViewById(rootView, id);
      if (sipAmountError == null) {
        break missingId;
      }

      // The input is looked up as AppCompatEditText. A child of another class with this id fails
      // with ClassCastException.
      id = R.id.sipAmountInput;
      AppCompatEditText sipAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (sipAmountInput == null) {
        break missingId;
      }

      id = R.id.sipDateSelector;
      AppCompatTextView sipDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (sipDateSelector == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed.
      return new SipDetailsFormBinding((ConstraintLayout) rootView, sipAmountError,
          sipAmountInput, sipDateSelector);
    }
    // The message uses the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
