/*
 * Wraps a view tree built from the fragment_stocks_portfolio_performance layout, which must be
 * rooted in a FrameLayout, and exposes its one RecyclerView. inflate builds the tree and bind
 * looks up R.id.performanceList. bind either returns a binding holding both views or throws with
 * the resource name of the missing id.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_stocks_portfolio_performance: the views its callers use, looked up by id. */
public final class PortfolioPerformanceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The field is named recyclerView, but bind fills it from the view whose id is
     * R.id.performanceList.
     */
    public PortfolioPerformanceBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only for layout parameters during inflation; the explicit
        // addView keeps attaching separate, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_stocks_portfolio_performance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioPerformanceBinding bind(@NonNull View rootView) {
        // With a single lookup, a failure always names performanceList.
        int id;
        missingId:
        {
            id = R.id.performanceList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // If the root is not a FrameLayout, this cast throws ClassCastException even though
            // the lookup succeeded.
            return new PortfolioPerformanceBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
