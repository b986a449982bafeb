/*
 * Inflates the redeem layout, or wraps one that is already inflated, then finds its one required
 * child by id. When that child is absent it fails fast with a NullPointerException naming the id.
 * Both inflate overloads end in bind, so the lookup and its failure are the same either way.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout redeem: the views its callers use, looked up by id. */
public final class RedeemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout redeemFragmentHolder;

    public RedeemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout redeemFragmentHolder) {
        this.rootView = rootView;
        this.redeemFragmentHolder = redeemFragmentHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root comes back. When attachToParent is
        // true, the root is added afterwards, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.redeem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedeemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.redeemFragmentHolder;
            LinearLayout redeemFragmentHolder = ViewBindings.findChildViewById(rootView, id);
            if (redeemFragmentHolder == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of any other class throws
            // ClassCastException here.
            return new RedeemBinding((LinearLayout) rootView, redeemFragmentHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
