/*
 * Holds a card layout's child views in final fields so callers can reach them directly. bind looks
 * up each required child by resource id in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException that names its resource. Only when all nine required
 * lookups succeed does it look up four more views without checks and pass everything to the
 * constructor. The constructor only stores its arguments, and getRoot returns the card so callers
 * can attach the bound layout.
 */
package app.binding5;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import in.raltanex.R;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.Chip;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

public final class AlternateFundChipBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final TextView chipLabel;

    @NonNull
    public final CheckBox chipCheckbox;

    @NonNull
    public final TextView currentValue;

    @NonNull
    public final TextView fundName;

    @NonNull
    public final TextView projectedValue;

    @NonNull
    public final LinearLayout projectionRoot;

    @NonNull
    public final TextView yearLabel;

    /**
     * bind fills this from the same id as chipLabel. Because Chip is a TextView subclass, both
     * fields then refer to one view object.
     */
    @NonNull
    public final Chip alternateFundChip;

    /**
     * bind fills this from the same id as chipCheckbox, so when built by bind the two fields hold
     * one view.
     */
    @NonNull
    public final AppCompatCheckBox alternateFundChipCheckbox;

    /**
     * bind stores whatever the lookup returns without checking it. Code reading this field
     * therefore can't count on bind having confirmed that the view exists.
     */
    @NonNull
    public final AppCompatTextView expenseLabel;

    @NonNull
    public final AppCompatTextView amountLabel;

    /**
     * Stores each argument as given and runs no lookups or checks, so a caller that builds the
     * binding directly must supply every view itself.
     */
    public AlternateFundChipBinding(
            @NonNull CardView root,
            @NonNull TextView chipLabel,
            @NonNull CheckBox chipCheckbox,
            @NonNull TextView currentValue,
            @NonNull TextView fundName,
            @NonNull TextView projectedValue,
            @NonNull LinearLayout projectionRoot,
            @NonNull TextView yearLabel
    , @NonNull Chip alternateFundChip, @NonNull AppCompatCheckBox alternateFundChipCheckbox, @NonNull AppCompatTextView expenseLabel, @NonNull AppCompatTextView amountLabel) {
        this.root = root;
        this.chipLabel = chipLabel;
        this.chipCheckbox = chipCheckbox;
        this.currentValue = currentValue;
        this.fundName = fundName;
        this.projectedValue = projectedValue;
        this.projectionRoot = projectionRoot;
        this.yearLabel = yearLabel;
        this.alternateFundChip = alternateFundChip;
        this.alternateFundChipCheckbox = alternateFundChipCheckbox;
        this.expenseLabel = expenseLabel;
        this.amountLabel = amountLabel;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static AlternateFundChipBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a check fails it still holds that lookup's id and
        // the final throw reports the first missing view.
        int id;
        id = R.id.alternateFundChip;
        // The chip's id is read here as a TextView; a view with this id that is not a TextView
        // fails with ClassCastException rather than the missing-view error.
        final TextView chipLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (chipLabel != null) {
            id = R.id.alternateFundChipCheckbox;
            final CheckBox chipCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (chipCheckbox != null) {
                id = R.id.alternateFundCurrentValue;
                final TextView currentValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (currentValue != null) {
                    id = R.id.alternateFundName;
                    final TextView fundName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (fundName != null) {
                        id = R.id.alternateFundProjectedValue;
                        final TextView projectedValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (projectedValue != null) {
                            id = R.id.alternateFundProjectionLabel;
                            final TextView projectionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (projectionLabel != null) {
                                id = R.id.alternateFundProjectionRoot;
                                final LinearLayout projectionRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (projectionRoot != null) {
                                    id = R.id.alternateFundYearYear;
                                    final TextView yearLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (yearLabel != null) {
                                        // ll1 must exist for bind to succeed, but the binding
                                        // keeps no field for it.
                                        id = R.id.ll1;
                                        LinearLayout ll1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (ll1 != null) {
                                            // These four lookups have no null check and no written
                                            // cast. The generic return type of findChildViewById
                                            // is cast at the assignment, so a view of another type
                                            // throws ClassCastException, while a missing one
                                            // leaves the field null.
                                            Chip alternateFundChip = ViewBindings.findChildViewById(rootView, R.id.alternateFundChip);
                                            AppCompatCheckBox alternateFundChipCheckbox = ViewBindings.findChildViewById(rootView, R.id.alternateFundChipCheckbox);
                                            AppCompatTextView expenseLabel = ViewBindings.findChildViewById(rootView, R.id.expenseLabel);
                                            AppCompatTextView amountLabel = ViewBindings.findChildViewById(rootView, R.id.amountLabel);
                                            // The root is cast to CardView, so bind must be given
                                            // the layout's root view and not one of its children.
                                            return new AlternateFundChipBinding((CardView) rootView, chipLabel, chipCheckbox, currentValue, fundName, projectedValue, projectionRoot, yearLabel, alternateFundChip, alternateFundChipCheckbox, expenseLabel, amountLabel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. getResourceName turns the stored id
        // into its name; for example, a missing ll1 ends the message with the resource name of
        // R.id.ll1.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
