/*
 * Wraps the views of the item_aif layout: a CardView root with eight TextViews and one ImageView.
 * inflate builds the tree, may add it to a parent, and hands it to bind. bind looks up the nine
 * child views by id, in field order, and builds the instance only once all are found. The first
 * absent view ends the lookups with a NullPointerException naming its id, so a returned binding
 * never holds a null view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_aif: the views its callers use, looked up by id. */
public final class ItemAifBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView itemAifAifEvalDate;

    @NonNull
    public final TextView itemAifAmcValue;

    @NonNull
    public final TextView itemAifChange;

    @NonNull
    public final TextView itemAifCurrentValue;

    @NonNull
    public final TextView itemAifInvestedSinceValue;

    @NonNull
    public final TextView itemAifInvestedValue;

    @NonNull
    public final TextView itemAifName;

    @NonNull
    public final ImageView itemAifOptions;

    @NonNull
    public final TextView itemAifType;

    /**
     * Ten positional parameters, eight of them TextViews. Swapping two text arguments, for example
     * itemAifInvestedValue and itemAifCurrentValue, compiles but stores each view in the other's
     * field. bind passes them in this exact order.
     */
    public ItemAifBinding(@NonNull CardView rootView, @NonNull TextView itemAifAifEvalDate, @NonNull TextView itemAifAmcValue, @NonNull TextView itemAifChange, @NonNull TextView itemAifCurrentValue, @NonNull TextView itemAifInvestedSinceValue, @NonNull TextView itemAifInvestedValue, @NonNull TextView itemAifName, @NonNull ImageView itemAifOptions, @NonNull TextView itemAifType) {
        this.rootView = rootView;
        this.itemAifAifEvalDate = itemAifAifEvalDate;
        this.itemAifAmcValue = itemAifAmcValue;
        this.itemAifChange = itemAifChange;
        this.itemAifCurrentValue = itemAifCurrentValue;
        this.itemAifInvestedSinceValue = itemAifInvestedSinceValue;
        this.itemAifInvestedValue = itemAifInvestedValue;
        this.itemAifName = itemAifName;
        this.itemAifOptions = itemAifOptions;
        this.itemAifType = itemAifType;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAifBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the CardView is attached nowhere and parent-dependent layout
        // params on the XML root are not generated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to generate the root's layout params. attachToRoot stays false so
        // the CardView itself, not the parent, comes back, and it is added by hand below. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_aif, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAifBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step stores the id before its lookup, so a break leaves id on the first view
            // not found. For example, if the first four lookups succeed but
            // itemAifInvestedSinceValue is absent, the exception names that resource, and the
            // remaining four lookups never run.
            id = R.id.itemAifAifEvalDate;
            TextView itemAifAifEvalDate = ViewBindings.findChildViewById(rootView, id);
            if (itemAifAifEvalDate == null) {
                break missingId;
            }
            id = R.id.itemAifAmcValue;
            TextView itemAifAmcValue = ViewBindings.findChildViewById(rootView, id);
            if (itemAifAmcValue == null) {
                break missingId;
            }
            id = R.id.itemAifChange;
            TextView itemAifChange = ViewBindings.findChildViewById(rootView, id);
            if (itemAifChange == null) {
                break missingId;
            }
            id = R.id.itemAifCurrentValue;
            TextView itemAifCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (itemAifCurrentValue == null) {
                break missingId;
            }
            id = R.id.itemAifInvestedSinceValue;
            TextView itemAifInvestedSinceValue = ViewBindings.findChildViewById(rootView, id);
            if (itemAifInvestedSinceValue == null) {
                break missingId;
            }
            id = R.id.itemAifInvestedValue;
            TextView itemAifInvestedValue = ViewBindings.findChildViewById(rootView, id);
            if (itemAifInvestedValue == null) {
                break missingId;
            }
            id = R.id.itemAifName;
            TextView itemAifName = ViewBindings.findChildViewById(rootView, id);
            if (itemAifName == null) {
                break missingId;
            }
            id = R.id.itemAifOptions;
            ImageView itemAifOptions = ViewBindings.findChildViewById(rootView, id);
            if (itemAifOptions == null) {
                break missingId;
            }
            id = R.id.itemAifType;
            TextView itemAifType = ViewBindings.findChildViewById(rootView, id);
            if (itemAifType == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a CardView.
            return new ItemAifBinding((CardView) rootView, itemAifAifEvalDate, itemAifAmcValue, itemAifChange, itemAifCurrentValue, itemAifInvestedSinceValue, itemAifInvestedValue, itemAifName, itemAifOptions, itemAifType);
        }
        // getResourceName turns the int id into a name of the form package:id/entry, so the
        // exception message names the missing view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
