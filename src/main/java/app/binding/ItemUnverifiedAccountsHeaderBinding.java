/*
 * Holds the item_unverified_accounts_header view tree: seven texts covering the name, last update,
 * current value, start date and its label, and the admin and status labels, plus a card, all under
 * a LinearLayout root. inflate builds the tree and passes the root to bind. bind checks eight ids
 * one after another and stops at the first that finds nothing, throwing an exception with that
 * id's resource name. Otherwise it passes the views to the constructor in the same order it found
 * them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_unverified_accounts_header: the views its callers use, looked up by id. */
public final class ItemUnverifiedAccountsHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvLastUpdated;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvStartDateLabel;

    @NonNull
    public final TextView labelAdmin;

    @NonNull
    public final TextView labelStatus;

    /**
     * crifCard is the one child that is not a TextView.
     */
    @NonNull
    public final MaterialCardView crifCard;

    /**
     * The parameters follow field order and bind's lookup order. The seven TextView parameters sit
     * side by side, so swapping two of them still compiles and shows text in the wrong place.
     */
    public ItemUnverifiedAccountsHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvLastUpdated, @NonNull TextView tvCurrent, @NonNull TextView tvStartDate, @NonNull TextView tvStartDateLabel, @NonNull TextView labelAdmin, @NonNull TextView labelStatus, @NonNull MaterialCardView crifCard) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvLastUpdated = tvLastUpdated;
        this.tvCurrent = tvCurrent;
        this.tvStartDate = tvStartDate;
        this.tvStartDateLabel = tvStartDateLabel;
        this.labelAdmin = labelAdmin;
        this.labelStatus = labelStatus;
        this.crifCard = crifCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnverifiedAccountsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnverifiedAccountsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params. It is attached next if
        // requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_unverified_accounts_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnverifiedAccountsHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tvName, tvLastUpdated, tvCurrent, tvStartDate, tvStartDateLabel, labelAdmin,
        // labelStatus, crifCard. Example: if tvStartDateLabel is absent, four lookups succeed, the
        // remaining three are skipped, and the message ends with package:id/tvStartDateLabel.
        missingId:
        {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvLastUpdated;
            TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
            if (tvLastUpdated == null) {
                break missingId;
            }
            id = R.id.tvCurrent;
            TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
                break missingId;
            }
            id = R.id.tvStartDate;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }
            id = R.id.tvStartDateLabel;
            TextView tvStartDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDateLabel == null) {
                break missingId;
            }
            id = R.id.labelAdmin;
            TextView labelAdmin = ViewBindings.findChildViewById(rootView, id);
            if (labelAdmin == null) {
                break missingId;
            }
            id = R.id.labelStatus;
            TextView labelStatus = ViewBindings.findChildViewById(rootView, id);
            if (labelStatus == null) {
                break missingId;
            }
            id = R.id.crifCard;
            MaterialCardView crifCard = ViewBindings.findChildViewById(rootView, id);
            if (crifCard == null) {
                break missingId;
            }
            // The cast assumes the header layout's root is a LinearLayout; any other root type
            // throws ClassCastException.
            return new ItemUnverifiedAccountsHeaderBinding((LinearLayout) rootView, tvName, tvLastUpdated, tvCurrent, tvStartDate, tvStartDateLabel, labelAdmin, labelStatus, crifCard);
        }
        // Reached only through a break, so id here is always the id whose lookup just returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
