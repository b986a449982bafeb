/*
 * Binds a screen with a progress bar, a swipe-refresh layout and two recycler views under a
 * ConstraintLayout root. bind looks up all four children in a fixed order and throws with the
 * first absent view's resource name; the five-argument constructor takes every view, while the
 * four-argument one finds verticalList under the root itself.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ProgressListBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView verticalList;

    public ProgressListBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.verticalList = ViewBindings.findChildViewById(rootView, R.id.verticalList);
    }

    /**
     * Order is root, progress bar, swipe refresh, recyclerView, verticalList; the two recycler
     * views share a type, so swapping them compiles but binds the wrong lists.
     */
    public ProgressListBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, @NonNull RecyclerView verticalList) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.verticalList = verticalList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgressListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return, with id still
        // naming the view just sought.
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.verticalList;
            RecyclerView verticalList = ViewBindings.findChildViewById(rootView, id);
            if (verticalList == null) {
                break missingId;
            }
            // The cast needs the given root to be a ConstraintLayout; any other type throws
            // ClassCastException here after all lookups succeed.
            return new ProgressListBinding((ConstraintLayout) rootView, progressBar, swipeRefresh, recyclerView, verticalList);
        }
        // For example, if progressBar and swipeRefresh are found but recyclerView is not, id is
        // R.id.recyclerView and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
