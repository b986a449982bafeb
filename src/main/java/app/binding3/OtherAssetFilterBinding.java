/*
 * Binds a layout with one required child. inflate creates item_other_asset_filter and passes its
 * root to bind, which finds the financialYearFilter text view and wraps it together with the root.
 * If that child is absent, bind throws instead of returning a binding.
 */
package app.binding3;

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

/** Binding for the layout item_other_asset_filter: the financial-year filter row of the PPF/NPS list. */
public final class OtherAssetFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView financialYearFilter;

    public OtherAssetFilterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView financialYearFilter) {
        this.rootView = rootView;
        this.financialYearFilter = financialYearFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists, so callers must always say whether to attach. With
     * attachToParent true, parent must be non-null for addView.
     */
    @NonNull
    public static OtherAssetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_other_asset_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherAssetFilterBinding bind(@NonNull View rootView) {
        // A single lookup needs no labelled block, so the failure path is written inline.
        int id = R.id.financialYearFilter;
        AppCompatTextView financialYearFilter = ViewBindings.findChildViewById(rootView, id);
        if (financialYearFilter == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casts the root, so rootView must be the LinearLayout at the top of the layout.
        return new OtherAssetFilterBinding((LinearLayout) rootView, financialYearFilter);
    }
}
