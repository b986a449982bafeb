/*
 * Wraps layout_bond_detail_parent_info around a LinearLayout root with two TextView children. The
 * inflate overloads produce the tree and hand it to bind. bind is the one place that checks the
 * children exist, and it throws with the first missing id's resource name.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_bond_detail_parent_info: the bond issuer parent company row, looked up by id. */
public final class LayoutBondDetailParentInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView parentCompanyValue;

    @NonNull
    public final TextView totalBondsValue;

    public LayoutBondDetailParentInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView parentCompanyValue, @NonNull TextView totalBondsValue) {
        this.rootView = rootView;
        this.parentCompanyValue = parentCompanyValue;
        this.totalBondsValue = totalBondsValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBondDetailParentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBondDetailParentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here. attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.layout_bond_detail_parent_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBondDetailParentInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order. If parentCompanyValue is absent the search stops there
            // and totalBondsValue is never tried.
            id = R.id.parentCompanyValue;
            TextView parentCompanyValue = ViewBindings.findChildViewById(rootView, id);
            if (parentCompanyValue == null) {
                break missingId;
            }
            id = R.id.totalBondsValue;
            TextView totalBondsValue = ViewBindings.findChildViewById(rootView, id);
            if (totalBondsValue == null) {
                break missingId;
            }
            // Both children are TextViews, so swapping them here would still compile. The cast
            // throws ClassCastException when the root is not a LinearLayout.
            return new LayoutBondDetailParentInfoBinding((LinearLayout) rootView, parentCompanyValue, totalBondsValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
