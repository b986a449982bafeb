/*
 * Binds an already inflated amount row to its views. bind requires amount, icon, a mainLayout
 * container and month, in that order, and throws a NullPointerException naming the first one it
 * cannot find. The mainLayout container only has to exist and is not kept. labelMonth and imgIcon
 * are fetched without any check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewutil.ViewFinder;
import in.raltanex.R;

import app.binding.LayoutBinding;
import androidx.viewbinding.ViewBindings;

public final class AmountRowBinding implements LayoutBinding {

    /** rootview of the layout. */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView month;

    @NonNull
    public final AppCompatTextView labelMonth;

    @NonNull
    public final AppCompatImageView imgIcon;

    /**
     * Stores the six references as given without looking anything up.
     */
    public AmountRowBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull AppCompatTextView amount,
                            @NonNull AppCompatImageView icon,
                            @NonNull AppCompatTextView month
    , @NonNull AppCompatTextView labelMonth, @NonNull AppCompatImageView imgIcon) {
        this.rootLayout = rootLayout;
        this.amount = amount;
        this.icon = icon;
        this.month = month;
        this.labelMonth = labelMonth;
        this.imgIcon = imgIcon;
    }

    /**
     * Method to bind the corresponding ui components.
     *
     * @param rootView parent view of the ui.
     */
    @NonNull
    public static AmountRowBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path below can name the view that was not found.
        int id = R.id.amount;
        final AppCompatTextView amount = (AppCompatTextView) ViewFinder.findChildViewById(rootView, R.id.amount);
        if (amount != null) {
            id = R.id.icon;
            final AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(rootView, R.id.icon);
            if (icon != null) {
                id = R.id.mainLayout;
                // Checked for presence only; the cast result is discarded.
                if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.mainLayout) != null) {
                    id = R.id.month;
                    final AppCompatTextView month = (AppCompatTextView) ViewFinder.findChildViewById(rootView, R.id.month);
                    if (month != null) {
                        // These two lookups have no null check, so a layout without them does not
                        // make bind throw, and the fields get whatever ViewBindings returned.
                        AppCompatTextView labelMonth = ViewBindings.findChildViewById(rootView, R.id.labelMonth);
                        AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.imgIcon);
                        // The root itself must be a ConstraintLayout; a different root type fails
                        // this cast with ClassCastException.
                        return new AmountRowBinding((ConstraintLayout) rootView, amount, icon, month, labelMonth, imgIcon);
                    }
                }
            }
        }
        // Example: with amount and icon found but no mainLayout, id is R.id.mainLayout and the
        // message names that resource.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
