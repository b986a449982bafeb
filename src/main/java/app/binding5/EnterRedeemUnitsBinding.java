/*
 * Inflates or wraps the layout enter_redeem_units, a LinearLayout root holding fourteen views:
 * eleven text views, one editable field, one check box and one Material button. Both inflate
 * overloads hand the new root to bind, which looks each view up by id in the same order as the
 * constructor's parameters. The first lookup that comes back null ends the search and throws with
 * that id's resource name. A returned binding therefore has every field set to a view found under
 * the root.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout enter_redeem_units (the redeem screen's "enter units" step): the fund, its
 * units, value and redeemable limits with their labels, the units field, the remaining units and
 * amount shown while typing, the "redeem all units" box and the continue button.
 */
public final class EnterRedeemUnitsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView fundName;

    @NonNull
    public final AppCompatTextView totalUnitsTitle;

    @NonNull
    public final AppCompatTextView totalUnits;

    @NonNull
    public final AppCompatTextView currentValueTitle;

    @NonNull
    public final AppCompatTextView currentValue;

    @NonNull
    public final AppCompatTextView minUnitsTitle;

    @NonNull
    public final AppCompatTextView minUnits;

    @NonNull
    public final AppCompatTextView maxUnitsTitle;

    @NonNull
    public final AppCompatTextView maxUnits;

    /**
     * The only editable view here; apart from the check box and the button, the other views only
     * display text.
     */
    @NonNull
    public final AppCompatEditText editUnits;

    @NonNull
    public final AppCompatTextView remainingUnits;

    @NonNull
    public final AppCompatTextView redeemAmount;

    /**
     * An AppCompatCheckBox, so its checked state is read, set and listened to through the
     * CompoundButton methods.
     */
    @NonNull
    public final AppCompatCheckBox checkboxAllUnits;

    @NonNull
    public final MaterialButton continueButton;

    /**
     * Takes the fourteen views by position, so callers building the binding by hand must keep this
     * order. Most parameters share the type AppCompatTextView, so a swapped pair still compiles.
     */
    public EnterRedeemUnitsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView fundName, @NonNull AppCompatTextView totalUnitsTitle, @NonNull AppCompatTextView totalUnits, @NonNull AppCompatTextView currentValueTitle, @NonNull AppCompatTextView currentValue, @NonNull AppCompatTextView minUnitsTitle, @NonNull AppCompatTextView minUnits, @NonNull AppCompatTextView maxUnitsTitle, @NonNull AppCompatTextView maxUnits, @NonNull AppCompatEditText editUnits, @NonNull AppCompatTextView remainingUnits, @NonNull AppCompatTextView redeemAmount, @NonNull AppCompatCheckBox checkboxAllUnits, @NonNull MaterialButton continueButton) {
        this.rootView = rootView;
        this.fundName = fundName;
        this.totalUnitsTitle = totalUnitsTitle;
        this.totalUnits = totalUnits;
        this.currentValueTitle = currentValueTitle;
        this.currentValue = currentValue;
        this.minUnitsTitle = minUnitsTitle;
        this.minUnits = minUnits;
        this.maxUnitsTitle = maxUnitsTitle;
        this.maxUnits = maxUnits;
        this.editUnits = editUnits;
        this.remainingUnits = remainingUnits;
        this.redeemAmount = redeemAmount;
        this.checkboxAllUnits = checkboxAllUnits;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout given to the constructor, typed as LinearLayout rather
        // than View.
        return rootView;
    }

    @NonNull
    public static EnterRedeemUnitsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterRedeemUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching and makes it return the layout's root instead of
        // parent. The manual addView then attaches it, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.enter_redeem_units, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterRedeemUnitsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first and breaks out on null, so after the block id is exactly
        // the id that was missing, and the views found before it are dropped.
        missingId:
        {
            id = R.id.fundName;
            AppCompatTextView fundName = ViewBindings.findChildViewById(rootView, id);
            if (fundName == null) {
                break missingId;
            }
            id = R.id.totalUnitsTitle;
            AppCompatTextView totalUnitsTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalUnitsTitle == null) {
                break missingId;
            }
            id = R.id.totalUnits;
            AppCompatTextView totalUnits = ViewBindings.findChildViewById(rootView, id);
            if (totalUnits == null) {
                break missingId;
            }
            id = R.id.currentValueTitle;
            AppCompatTextView currentValueTitle = ViewBindings.findChildViewById(rootView, id);
            if (currentValueTitle == null) {
                break missingId;
            }
            id = R.id.currentValue;
            AppCompatTextView currentValue = ViewBindings.findChildViewById(rootView, id);
            if (currentValue == null) {
                break missingId;
            }
            id = R.id.minUnitsTitle;
            AppCompatTextView minUnitsTitle = ViewBindings.findChildViewById(rootView, id);
            if (minUnitsTitle == null) {
                break missingId;
            }
            id = R.id.minUnits;
            AppCompatTextView minUnits = ViewBindings.findChildViewById(rootView, id);
            if (minUnits == null) {
                break missingId;
            }
            id = R.id.maxUnitsTitle;
            AppCompatTextView maxUnitsTitle = ViewBindings.findChildViewById(rootView, id);
            if (maxUnitsTitle == null) {
                break missingId;
            }
            id = R.id.maxUnits;
            AppCompatTextView maxUnits = ViewBindings.findChildViewById(rootView, id);
            if (maxUnits == null) {
                break missingId;
            }
            // Worked case: if the nine text views above are all found but editUnits is missing,
            // the break happens with id equal to R.id.editUnits and the remaining four lookups are
            // skipped.
            id = R.id.editUnits;
            AppCompatEditText editUnits = ViewBindings.findChildViewById(rootView, id);
            if (editUnits == null) {
                break missingId;
            }
            id = R.id.remainingUnits;
            AppCompatTextView remainingUnits = ViewBindings.findChildViewById(rootView, id);
            if (remainingUnits == null) {
                break missingId;
            }
            id = R.id.redeemAmount;
            AppCompatTextView redeemAmount = ViewBindings.findChildViewById(rootView, id);
            if (redeemAmount == null) {
                break missingId;
            }
            id = R.id.checkboxAllUnits;
            AppCompatCheckBox checkboxAllUnits = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAllUnits == null) {
                break missingId;
            }
            // This is the last lookup; once it succeeds every field has a view and the constructor
            // call below runs.
            id = R.id.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            // The root cast assumes the layout's top view is a LinearLayout. Any other type fails
            // here with a ClassCastException rather than the missing-id message.
            return new EnterRedeemUnitsBinding((LinearLayout) rootView, fundName, totalUnitsTitle, totalUnits, currentValueTitle, currentValue, minUnitsTitle, minUnits, maxUnitsTitle, maxUnits, editUnits, remainingUnits, redeemAmount, checkboxAllUnits, continueButton);
        }
        // getResourceName yields the full name in the form package:type/entry, which concat
        // appends to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
