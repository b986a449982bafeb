/*
 * Holds the views of the fragment_employment_info layout, among them a status label, three
 * EditText fields inside an employer details block, a scroll view, a checkbox, a privacy text and
 * a continue button. inflate produces the view tree and bind resolves nine child ids in sequence,
 * failing fast on the first one that is absent. A successful bind yields an object whose fields
 * let the fragment read the typed text and the checkbox state and react to the button, with
 * getRoot as the fragment's view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_employment_info: the views its callers use, looked up by id. */
public final class FragmentEmploymentInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textEmploymentStatus;

    @NonNull
    public final LinearLayout employerDetailsLayout;

    @NonNull
    public final EditText employerNameEditText;

    @NonNull
    public final EditText businessTypeEditText;

    @NonNull
    public final EditText positionEditText;

    @NonNull
    public final NestedScrollView innerScroll;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final CheckBox conditionsCheckbox;

    @NonNull
    public final TextView privacyText;

    /**
     * Only copies the given views into the fields; no presence or type checks run here, unlike
     * bind.
     */
    public FragmentEmploymentInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView textEmploymentStatus, @NonNull LinearLayout employerDetailsLayout, @NonNull EditText employerNameEditText, @NonNull EditText businessTypeEditText, @NonNull EditText positionEditText, @NonNull NestedScrollView innerScroll, @NonNull MaterialButton continueButton, @NonNull CheckBox conditionsCheckbox, @NonNull TextView privacyText) {
        this.rootView = rootView;
        this.textEmploymentStatus = textEmploymentStatus;
        this.employerDetailsLayout = employerDetailsLayout;
        this.employerNameEditText = employerNameEditText;
        this.businessTypeEditText = businessTypeEditText;
        this.positionEditText = positionEditText;
        this.innerScroll = innerScroll;
        this.continueButton = continueButton;
        this.conditionsCheckbox = conditionsCheckbox;
        this.privacyText = privacyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmploymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no attaching and no parent layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmploymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach off so that the inflater returns the layout root itself; with
        // attach on it would return the parent and bind would look in the wrong view.
        View root = inflater.inflate(R.layout.fragment_employment_info, parent, false);
        // When true, the parent must not be null, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmploymentInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, leaving that lookup's id in id. This is
        // what lets the code after the block report exactly which view was not found.
        missingId:
        {
            // Checks run in this fixed order and stop at the first miss; if both innerScroll and
            // privacyText were absent, only innerScroll would be reported, because it is checked
            // first.
            id = R.id.textEmploymentStatus;
            AppCompatTextView textEmploymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (textEmploymentStatus == null) {
                break missingId;
            }
            id = R.id.employerDetailsLayout;
            LinearLayout employerDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (employerDetailsLayout == null) {
                break missingId;
            }
            id = R.id.employerNameEditText;
            EditText employerNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (employerNameEditText == null) {
                break missingId;
            }
            id = R.id.businessTypeEditText;
            EditText businessTypeEditText = ViewBindings.findChildViewById(rootView, id);
            if (businessTypeEditText == null) {
                break missingId;
            }
            id = R.id.positionEditText;
            EditText positionEditText = ViewBindings.findChildViewById(rootView, id);
            if (positionEditText == null) {
                break missingId;
            }
            id = R.id.innerScroll;
            NestedScrollView innerScroll = ViewBindings.findChildViewById(rootView, id);
            if (innerScroll == null) {
                break missingId;
            }
            id = R.id.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.conditionsCheckbox;
            CheckBox conditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (conditionsCheckbox == null) {
                break missingId;
            }
            id = R.id.privacyText;
            TextView privacyText = ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }
            // Runs only when all nine views were found. The cast of rootView to LinearLayout
            // throws a ClassCastException if the layout's root is some other type.
            return new FragmentEmploymentInfoBinding((LinearLayout) rootView, textEmploymentStatus, employerDetailsLayout, employerNameEditText, businessTypeEditText, positionEditText, innerScroll, continueButton, conditionsCheckbox, privacyText);
        }
        // Gives the full package:type/entry name of the failing id, so the error identifies the
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
