/*
 * Builds the binding for a collapsing-toolbar list screen in one step. inflate creates the layout
 * with no parent, looks up the app bar, collapsing toolbar, list, toolbar, fab and an empty-state
 * container by id, then finds three views inside that container. Two labelled blocks split the
 * failure paths: a missing outer view is reported through the root's resources and a missing inner
 * one through the container's, each as a NullPointerException. The inner views are wrapped in a
 * HelpClickListener built from the container, which the constructor takes as emptyState.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import app.viewutil.ViewLookup;
import in.raltanex.R;

/**
 * ViewBinding for activity_list_joint_account.xml
 */
public final class JointAccountListBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final Toolbar toolbar;

    // Empty state views
    @NonNull
    public final HelpClickListener emptyState;

    /** The same view as collapsingToolbar, under its layout id. */
    @NonNull
    public final CollapsingToolbarLayout collapsibleActivityCollapsingToolbar;

    /**
     * toolbar comes before fab here, while the fields declare fab first. emptyState is the already
     * built HelpClickListener, not a raw view.
     */
    public JointAccountListBinding(
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar,
            @NonNull FloatingActionButton fab,
            @NonNull HelpClickListener emptyState) {
        this.root = root;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.fab = fab;
        this.emptyState = emptyState;
        this.collapsibleActivityCollapsingToolbar = collapsingToolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static JointAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent argument, so the root comes back unattached and without container
        // layout params. There is also no separate bind method for a view inflated elsewhere.
        View root = inflater.inflate(R.layout.activity_list_joint_account, null, false);
        int id;
        // Outer lookups set id first, so a break leaves it on the missing view. The order is app
        // bar, collapsing toolbar, list, toolbar, fab, then empty state, and the first absent view
        // stops the rest.
        missingId:
        {
            id = R.id.collapsibleActivityAppBar;
            AppBarLayout appBar = ViewLookup.findChildViewById(root, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collapsibleActivityCollapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewLookup.findChildViewById(root, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // The cast sits between lookups. A root that is not a CoordinatorLayout therefore
            // throws a ClassCastException only after the app bar and collapsing toolbar were
            // found.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;

            id = R.id.collapsibleActivityRv;
            RecyclerView recyclerView = ViewLookup.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.collapsibleActivityToolbar;
            Toolbar toolbar = ViewLookup.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewLookup.findChildViewById(root, id);
            if (fab == null) {
                break missingId;
            }

            // The empty state is fetched as a plain View and cast to LinearLayout only when the
            // HelpClickListener is built, so a container of another type fails there.
            id = R.id.llEmptyState;
            View emptyStateView = ViewLookup.findChildViewById(root, id);
            if (emptyStateView == null) {
                break missingId;
            }

            // A missing view inside the empty state layout is reported through that layout's resources
            int innerId;
            // innerId is tracked apart from id, so a break here never overwrites the outer id.
            // These lookups search only inside emptyStateView, in the order btAdd, tvSubtitle,
            // tvTitle.
            missingInnerId:
            {
                innerId = R.id.btAdd;
                Button btAdd = ViewLookup.findChildViewById(emptyStateView, innerId);
                if (btAdd == null) {
                    break missingInnerId;
                }

                innerId = R.id.tvSubtitle;
                TextView tvSubtitle = ViewLookup.findChildViewById(emptyStateView, innerId);
                if (tvSubtitle == null) {
                    break missingInnerId;
                }

                innerId = R.id.tvTitle;
                TextView tvTitle = ViewLookup.findChildViewById(emptyStateView, innerId);
                if (tvTitle == null) {
                    break missingInnerId;
                }

                // The argument order is container, button, subtitle, title. tvSubtitle and tvTitle
                // are both TextView, so position alone decides which one the HelpClickListener
                // receives.
                HelpClickListener emptyStateBinding = new HelpClickListener((LinearLayout) emptyStateView, btAdd, tvSubtitle, tvTitle);

                // Reached only after all six outer views and all three inner views were found.
                return new JointAccountListBinding(coordinatorLayout, appBar, collapsingToolbar, recyclerView, toolbar, fab, emptyStateBinding);
            }
            // This throw sits inside the outer block, so the code after it runs only for outer
            // breaks. Both throws use the same message prefix and differ only in the id and the
            // resources used.
            String innerResourceName = emptyStateView.getResources().getResourceName(innerId);
            throw new NullPointerException("Missing required view with ID: ".concat(innerResourceName));
        }
        // Resolves id through the root's resources. For example, if fab is missing, id still
        // equals R.id.fab and the message names that id.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
