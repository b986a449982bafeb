/*
 * Binds the portfolio_summary layout, a MaterialCardView root holding three custom views: a
 * summary, a toggle and a detail view. inflate creates the tree and passes its root to bind. bind
 * finds the three children by id and builds the binding, or throws naming the first id it could
 * not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import com.raltanex.common.customview.PortfolioSummaryDetailView;
import com.raltanex.common.customview.PortfolioSummaryView;
import com.raltanex.common.customview.PortfolioToggleView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout portfolio_summary: the views its callers use, looked up by id. */
public final class PortfolioSummaryBinding implements ViewBinding {
    /**
     * The card passed to bind, cast to MaterialCardView. getRoot returns it.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final PortfolioSummaryView summary;

    @NonNull
    public final PortfolioToggleView toggle;

    @NonNull
    public final PortfolioSummaryDetailView details;

    /**
     * Stores the four views as given, without checking them.
     */
    public PortfolioSummaryBinding(@NonNull MaterialCardView rootView, @NonNull PortfolioSummaryView summary, @NonNull PortfolioToggleView toggle, @NonNull PortfolioSummaryDetailView details) {
        this.rootView = rootView;
        this.summary = summary;
        this.toggle = toggle;
        this.details = details;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is built for parent's layout params but not attached by the inflater.
        // Attaching, if asked, happens just below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.portfolio_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is summary, toggle, details. id is updated before each, so a break reports
        // the one that failed.
        missingId:
        {
            id = R.id.summary;
            PortfolioSummaryView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.toggle;
            PortfolioToggleView toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }
            id = R.id.details;
            PortfolioSummaryDetailView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root of the layout is not a
            // MaterialCardView.
            return new PortfolioSummaryBinding((MaterialCardView) rootView, summary, toggle, details);
        }
        // The numeric id becomes a resource name, such as <package>:id/toggle, inside the thrown
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
