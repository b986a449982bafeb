/*
 * Exposes the dashboard_actions layout's title text and two recycler views, each found under its
 * own id. inflate creates the tree and delegates to bind. bind checks the title, then
 * recyclerView, then rvDashboardActions, and throws naming the first one absent, so it never
 * returns a binding with a missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout dashboard_actions: the views its callers use, looked up by id. */
public final class DashboardActionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvDashboardActionsTitle;

    /**
     * recyclerView and rvDashboardActions are both RecyclerView, so the compiler will not catch
     * using one in place of the other; each is tied to its own id in bind.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvDashboardActions;

    public DashboardActionsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDashboardActionsTitle, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvDashboardActions) {
        this.rootView = rootView;
        this.tvDashboardActionsTitle = tvDashboardActionsTitle;
        this.recyclerView = recyclerView;
        this.rvDashboardActions = rvDashboardActions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent for layout params but not attached, so bind
        // sees the LinearLayout root rather than the parent.
        View root = inflater.inflate(R.layout.dashboard_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardActionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvDashboardActionsTitle;
            AppCompatTextView tvDashboardActionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDashboardActionsTitle == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rvDashboardActions;
            RecyclerView rvDashboardActions = ViewBindings.findChildViewById(rootView, id);
            if (rvDashboardActions == null) {
                break missingId;
            }
            // The cast requires dashboard_actions to have a LinearLayout root; any other root type
            // throws ClassCastException.
            return new DashboardActionsBinding((LinearLayout) rootView, tvDashboardActionsTitle, recyclerView, rvDashboardActions);
        }
        // getResourceName turns the failing id into its full resource name, so the message names
        // the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
