/*
 * Gives callers the views of an inflated success screen through final fields: a NestedScrollView
 * root, two LinearLayouts and a TextView. Both inflate overloads end in bind. bind finds each
 * required child by id, casts the root to NestedScrollView and throws as soon as one child is
 * absent. The fields are set once in the constructor and do not change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_fd_add_success: the views its callers use, looked up by id. */
public final class FragmentFdAddSuccessBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final LinearLayout addManuallySuccessGoToPortfolio;

    @NonNull
    public final LinearLayout addMoreInvestmentLayout;

    @NonNull
    public final TextView textSuccessMessage;

    /**
     * Stores the views as given and checks none of them; bind is the path that ensures each one
     * was actually found in the layout.
     */
    public FragmentFdAddSuccessBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout addManuallySuccessGoToPortfolio, @NonNull LinearLayout addMoreInvestmentLayout, @NonNull TextView textSuccessMessage) {
        this.rootView = rootView;
        this.addManuallySuccessGoToPortfolio = addManuallySuccessGoToPortfolio;
        this.addMoreInvestmentLayout = addMoreInvestmentLayout;
        this.textSuccessMessage = textSuccessMessage;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFdAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFdAddSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is the layout's own root rather
        // than parent; a given parent only supplies layout params. Attaching is done by hand
        // below, so attachToParent true needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_fd_add_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFdAddSuccessBinding bind(@NonNull View rootView) {
        // id holds the last id tried, so after a break out of the labeled block it names the child
        // that was missing. Lookups run in a fixed order, so when several views are missing only
        // the first in that order is reported.
        int id;
        missingId:
        {
            id = R.id.addManuallySuccessGoToPortfolio;
            LinearLayout addManuallySuccessGoToPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (addManuallySuccessGoToPortfolio == null) {
                break missingId;
            }
            id = R.id.addMoreInvestmentLayout;
            LinearLayout addMoreInvestmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (addMoreInvestmentLayout == null) {
                break missingId;
            }
            id = R.id.textSuccessMessage;
            TextView textSuccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (textSuccessMessage == null) {
                break missingId;
            }
            // This cast throws ClassCastException unless rootView is a NestedScrollView, so bind
            // must be given the root of this layout.
            return new FragmentFdAddSuccessBinding((NestedScrollView) rootView, addManuallySuccessGoToPortfolio, addMoreInvestmentLayout, textSuccessMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
