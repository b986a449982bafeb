/*
 * Wraps an inflated pf_portfolio layout whose root must be a LinearLayout. inflate builds the view
 * tree and hands it to bind, which only casts the root because this layout exposes no child views
 * by id.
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

/** Binding for the layout pf_portfolio: the views its callers use, looked up by id. */
public final class PfPortfolioBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public PfPortfolioBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PfPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PfPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and parent only supplies layout params here;
        // the view is added below instead, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.pf_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PfPortfolioBinding bind(@NonNull View rootView) {
        {
            // A root of any other type fails here with ClassCastException.
            return new PfPortfolioBinding((LinearLayout) rootView);
        }
    }
}
