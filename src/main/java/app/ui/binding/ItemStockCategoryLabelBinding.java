/*
 * Binds a category label row: two text views, yearFilter and labelView, under a LinearLayout root.
 * inflate and bind both produce an instance in which both fields are non-null, because bind throws
 * before construction when either view is missing. yearFilter is looked up first, so when both are
 * missing the error names yearFilter.
 */
package app.ui.binding;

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

/** Binding for the layout item_stock_category_label: the views its callers use, looked up by id. */
public final class ItemStockCategoryLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView yearFilter;

    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Only stores the three views. Constructing directly skips the id lookups that bind performs.
     */
    public ItemStockCategoryLabelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView yearFilter, @NonNull AppCompatTextView labelView) {
        this.rootView = rootView;
        this.yearFilter = yearFilter;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStockCategoryLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStockCategoryLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. addView below attaches the root when asked, which
        // needs a non-null parent, and bind then reads from the item's own root.
        View root = inflater.inflate(R.layout.item_stock_category_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStockCategoryLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.yearFilter;
            AppCompatTextView yearFilter = ViewBindings.findChildViewById(rootView, id);
            if (yearFilter == null) {
                break missingId;
            }
            id = R.id.labelView;
            AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }
            // The cast assumes the tree passed in has a LinearLayout at its top.
            return new ItemStockCategoryLabelBinding((LinearLayout) rootView, yearFilter, labelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
