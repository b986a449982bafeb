/*
 * Gives typed access to the holdings-label item's root LinearLayout and its subText view.
 * Inflation goes through bind, which needs the subText id under the root. If subText is absent,
 * bind throws NullPointerException with that id's resource name. A root of another type fails on
 * the LinearLayout cast.
 */
package rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_tech_star_my_holdings_label: the views its callers use, looked up by id. */
public final class ItemTechStarMyHoldingsLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView subText;

    /**
     * Holds the views as passed; it does not check them.
     */
    public ItemTechStarMyHoldingsLabelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView subText) {
        this.rootView = rootView;
        this.subText = subText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTechStarMyHoldingsLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so it never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTechStarMyHoldingsLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent shape the layout params without attaching, so inflate returns
        // the item's own root.
        View root = inflater.inflate(R.layout.item_tech_star_my_holdings_label, parent, false);
        // addView runs only on request, and a null parent here throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTechStarMyHoldingsLabelBinding bind(@NonNull View rootView) {
        int id;
        // The one lookup either reaches the return or breaks to the throw below with id set.
        missingId:
        {
            id = R.id.subText;
            AppCompatTextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }
            return new ItemTechStarMyHoldingsLabelBinding((LinearLayout) rootView, subText);
        }
        // The id is turned into its resource name so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
