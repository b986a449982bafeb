/*
 * Holds direct references to sixteen child views of a LinearLayout-rooted layout, so callers need
 * no view lookups of their own. Callers get an instance from an inflate method, which builds the
 * tree and passes it to bind, or from bind alone when the tree already exists. bind looks up each
 * required child by id in a fixed order and casts it to its field's type. Only when all are found
 * does it call the private constructor, so every field of a built binding is set. When a lookup
 * comes back null, the id last tried is reported by resource name in a NullPointerException.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of R.layout.fragment_add_nominee that its callers use; bind looks each one up by id and throws when one is missing. */
public final class AddNomineeBinding implements ViewBinding {

  /**
   * Kept private; callers reach it only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nomineeNameEditText;

  @NonNull
  public final EditText nomineeDobEditText;

  @NonNull
  public final EditText nomineeAddressEditText;

  @NonNull
  public final EditText nomineePincodeEditText;

  @NonNull
  public final EditText nomineeRelationshipEditText;

  @NonNull
  public final EditText nomineeRelationshipWithNomineeEditText;

  @NonNull
  public final CheckBox cbSameAsNominee;

  @NonNull
  public final LinearLayout guardianParentLayout;

  @NonNull
  public final EditText guardianNameEditText;

  @NonNull
  public final EditText guardianDobEditText;

  @NonNull
  public final EditText guardianAddressEditText;

  @NonNull
  public final EditText guardianPincodeEditText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final View formContainer;

  @NonNull
  public final View placeholderView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the views are stored as given.
   */
  private AddNomineeBinding(@NonNull LinearLayout rootView, @NonNull EditText nomineeNameEditText, @NonNull EditText nomineeDobEditText, @NonNull EditText nomineeAddressEditText, @NonNull EditText nomineePincodeEditText, @NonNull EditText nomineeRelationshipEditText, @NonNull EditText nomineeRelationshipWithNomineeEditText, @NonNull CheckBox cbSameAsNominee, @NonNull LinearLayout guardianParentLayout, @NonNull EditText guardianNameEditText, @NonNull EditText guardianDobEditText, @NonNull EditText guardianAddressEditText, @NonNull EditText guardianPincodeEditText, @NonNull Button continueButton, @NonNull TextView skipBtn, @NonNull View formContainer, @NonNull View placeholderView) {
    this.rootView = rootView;
    this.nomineeNameEditText = nomineeNameEditText;
    this.nomineeDobEditText = nomineeDobEditText;
    this.nomineeAddressEditText = nomineeAddressEditText;
    this.nomineePincodeEditText = nomineePincodeEditText;
    this.nomineeRelationshipEditText = nomineeRelationshipEditText;
    this.nomineeRelationshipWithNomineeEditText = nomineeRelationshipWithNomineeEditText;
    this.cbSameAsNominee = cbSameAsNominee;
    this.guardianParentLayout = guardianParentLayout;
    this.guardianNameEditText = guardianNameEditText;
    this.guardianDobEditText = guardianDobEditText;
    this.guardianAddressEditText = guardianAddressEditText;
    this.guardianPincodeEditText = guardianPincodeEditText;
    this.continueButton = continueButton;
    this.skipBtn = skipBtn;
    this.formContainer = formContainer;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static AddNomineeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNomineeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns the layout's own root rather than
    // parent; parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_add_nominee, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, a null parent makes the
    // next line throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree built by any means, as long as every required id sits below the root;
   * findChildViewById searches the root's children and their subtrees in child order, not the root
   * itself, and returns the first match.
   */
  @NonNull
  public static AddNomineeBinding bind(@NonNull View rootView) {
    // Starts at 0, but every path to the throw assigns an id first, so the message always names a
    // real id.
    int id = 0;
    // Each step sets id before its lookup so that a break leaves the failing id behind; with
    // several views absent only the first in this order is named, e.g. if guardianDobEditText and
    // skipBtn are both absent the message names guardianDobEditText.
    missing: {
      id = R.id.nomineeNameEditText;
      // The cast runs before the null check, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      EditText nomineeNameEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nomineeNameEditText == null) break missing;
      id = R.id.nomineeDobEditText;
      EditText nomineeDobEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nomineeDobEditText == null) break missing;
      id = R.id.nomineeAddressEditText;
      EditText nomineeAddressEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nomineeAddressEditText == null) break missing;
      id = R.id.nomineePincodeEditText;
      EditText nomineePincodeEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nomineePincodeEditText == null) break missing;
      id = R.id.nomineeRelationshipEditText;
      EditText nomineeRelationshipEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nomineeRelationshipEditText == null) break missing;
      id = R.id.nomineeRelationshipWithNomineeEditText;
      EditText nomineeRelationshipWithNomineeEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nomineeRelationshipWithNomineeEditText == null) break missing;
      id = R.id.cbSameAsNominee;
      CheckBox cbSameAsNominee = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSameAsNominee == null) break missing;
      id = R.id.guardianParentLayout;
      LinearLayout guardianParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (guardianParentLayout == null) break missing;
      id = R.id.guardianNameEditText;
      EditText guardianNameEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (guardianNameEditText == null) break missing;
      id = R.id.guardianDobEditText;
      EditText guardianDobEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (guardianDobEditText == null) break missing;
      id = R.id.guardianAddressEditText;
      EditText guardianAddressEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (guardianAddressEditText == null) break missing;
      id = R.id.guardianPincodeEditText;
      EditText guardianPincodeEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (guardianPincodeEditText == null) break missing;
      id = R.id.continueButton;
      Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) break missing;
      id = R.id.skipBtn;
      TextView skipBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) break missing;
      id = R.id.formContainer;
      // These last two are kept as plain View, so any view class under these ids is accepted.
      View formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) break missing;
      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) break missing;
      // Reached only when all sixteen children were found; the root is cast to LinearLayout only
      // now, so a root of another class fails here.
      return new AddNomineeBinding((LinearLayout) rootView, nomineeNameEditText, nomineeDobEditText, nomineeAddressEditText, nomineePincodeEditText, nomineeRelationshipEditText, nomineeRelationshipWithNomineeEditText, cbSameAsNominee, guardianParentLayout, guardianNameEditText, guardianDobEditText, guardianAddressEditText, guardianPincodeEditText, continueButton, skipBtn, formContainer, placeholderView);
    }
    // getResourceName turns the numeric id back into its package:type/name string, so the message
    // reads like the id written in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
