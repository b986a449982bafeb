/*
 * Binds the ppf_portfolio layout: a LinearLayout root holding a ConstraintLayout Group and a view
 * with id addPortfolio. inflate builds the tree and bind looks up both children, throwing
 * NullPointerException with the resource name of the first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout ppf_portfolio: the views its callers use, looked up by id. */
public final class PpfPortfolioBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A Group draws nothing itself; changing its visibility applies to the views it references in
     * the layout.
     */
    @NonNull
    public final Group groupMiddleHeader;

    /**
     * Kept as a plain View, so callers get only View methods on it without a cast, whatever widget
     * the layout puts at this id.
     */
    @NonNull
    public final View addPortfolio;

    public PpfPortfolioBinding(@NonNull LinearLayout rootView, @NonNull Group groupMiddleHeader, @NonNull View addPortfolio) {
        this.rootView = rootView;
        this.groupMiddleHeader = groupMiddleHeader;
        this.addPortfolio = addPortfolio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpfPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpfPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attachment happens below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.ppf_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpfPortfolioBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // groupMiddleHeader is checked first, so if both ids are missing the message names
            // groupMiddleHeader.
            id = R.id.groupMiddleHeader;
            Group groupMiddleHeader = ViewBindings.findChildViewById(rootView, id);
            if (groupMiddleHeader == null) {
                break missingId;
            }
            id = R.id.addPortfolio;
            View addPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (addPortfolio == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new PpfPortfolioBinding((LinearLayout) rootView, groupMiddleHeader, addPortfolio);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
