/*
 * Binds fragment_insurance to a swipe-refresh container, a spinner, a list and a retry button.
 * inflate builds the tree and defers to bind, which looks the four children up in a fixed order.
 * If one is missing, bind stops there and throws a NullPointerException that names it; otherwise
 * it returns a binding holding all of them, with the root cast to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_insurance: the views its callers use, looked up by id. */
public final class FragmentInsuranceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout insuranceFragmentSwipeRefresh;

    @NonNull
    public final ProgressBar progressInsuranceExplore;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button btnInsuranceExploreRetry;

    /**
     * Does no checking of its own. Callers other than bind must pass non-null views in the
     * parameter order shown, since nothing ties each argument to its id.
     */
    public FragmentInsuranceBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout insuranceFragmentSwipeRefresh, @NonNull ProgressBar progressInsuranceExplore, @NonNull RecyclerView recyclerView, @NonNull Button btnInsuranceExploreRetry) {
        this.rootView = rootView;
        this.insuranceFragmentSwipeRefresh = insuranceFragmentSwipeRefresh;
        this.progressInsuranceExplore = progressInsuranceExplore;
        this.recyclerView = recyclerView;
        this.btnInsuranceExploreRetry = btnInsuranceExploreRetry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the root take parent's layout params without being added
        // twice. addView below attaches it only when attachToParent is true, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.fragment_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInsuranceBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null breaks out here with id left at that view's id. For
        // example, if the swipe-refresh and spinner are found but recyclerView is not, the message
        // names R.id.recyclerView.
        missingId:
        {
            id = R.id.insuranceFragmentSwipeRefresh;
            SwipeRefreshLayout insuranceFragmentSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (insuranceFragmentSwipeRefresh == null) {
                break missingId;
            }
            id = R.id.progressInsuranceExplore;
            ProgressBar progressInsuranceExplore = ViewBindings.findChildViewById(rootView, id);
            if (progressInsuranceExplore == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.btnInsuranceExploreRetry;
            Button btnInsuranceExploreRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnInsuranceExploreRetry == null) {
                break missingId;
            }
            // Throws ClassCastException if rootView is not a LinearLayout.
            return new FragmentInsuranceBinding((LinearLayout) rootView, insuranceFragmentSwipeRefresh, progressInsuranceExplore, recyclerView, btnInsuranceExploreRetry);
        }
        // Only reachable through a break, so id always refers to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
