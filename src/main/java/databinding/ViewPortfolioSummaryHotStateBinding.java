/*
 * Gives typed access to the two custom views of the view_portfolio_summary_hot_state layout.
 * inflate creates the layout and hands its root, a LinearLayout, to bind. bind finds summaryView
 * and then detailView under that root and stores both in a new binding. If either view is missing,
 * bind throws a NullPointerException naming the absent id, so the fields are never null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltanex.common.customview.PortfolioSummaryDetailView;
import com.raltanex.common.customview.PortfolioSummaryView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_portfolio_summary_hot_state: the views its callers use, looked up by id. */
public final class ViewPortfolioSummaryHotStateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PortfolioSummaryView summaryView;

    @NonNull
    public final PortfolioSummaryDetailView detailView;

    public ViewPortfolioSummaryHotStateBinding(@NonNull LinearLayout rootView, @NonNull PortfolioSummaryView summaryView, @NonNull PortfolioSummaryDetailView detailView) {
        this.rootView = rootView;
        this.summaryView = summaryView;
        this.detailView = detailView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPortfolioSummaryHotStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPortfolioSummaryHotStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's root itself, and the parent, when
        // given, only supplies layout parameters. addView then attaches the root, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_portfolio_summary_hot_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPortfolioSummaryHotStateBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the view that was not found.
        // summaryView is checked first, so it is the one reported when both are absent.
        int id;
        missingId:
        {
            id = R.id.summaryView;
            PortfolioSummaryView summaryView = ViewBindings.findChildViewById(rootView, id);
            if (summaryView == null) {
                break missingId;
            }
            id = R.id.detailView;
            PortfolioSummaryDetailView detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout and otherwise throws
            // ClassCastException.
            return new ViewPortfolioSummaryHotStateBinding((LinearLayout) rootView, summaryView, detailView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
