/*
 * Gives typed access to the root LinearLayout of item_insurance_transaction and holds no child
 * views. Both inflate overloads end in bind, which only casts the root it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_insurance_transaction: the views its callers use, looked up by id. */
public final class ItemInsuranceTransactionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemInsuranceTransactionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInsuranceTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is built without layout params from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInsuranceTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView returns the layout's root rather than the
        // parent. The parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_insurance_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInsuranceTransactionBinding bind(@NonNull View rootView) {
        {
            // bind does no lookups, so it can fail only on a root that is not a LinearLayout,
            // which throws ClassCastException.
            return new ItemInsuranceTransactionBinding((LinearLayout) rootView);
        }
    }
}
