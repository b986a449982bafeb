/*
 * Binds a layout rooted at a SwipeRefreshLayout that holds two RecyclerViews and two more
 * SwipeRefreshLayouts. The static bind looks up recycler, refreshLayout, swipeRefresh and
 * rvMyTechStar by id in that order. It throws with the resource name of the first one not found.
 * The constructor itself only stores references.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class SwipeRefreshListBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout root;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView rvMyTechStar;

    public SwipeRefreshListBinding(@NonNull SwipeRefreshLayout root,
            @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rvMyTechStar) {
        this.root = root;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.swipeRefresh = swipeRefresh;
        this.rvMyTechStar = rvMyTechStar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SwipeRefreshListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.recycler;
            // id is set before each lookup so that, when a break leaves the block, it still holds
            // the id whose lookup returned null.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.rvMyTechStar;
            RecyclerView rvMyTechStar = ViewBindings.findChildViewById(rootView, id);
            if (rvMyTechStar == null) {
                break missingId;
            }
            // The root itself is only cast, never matched by id; a root that is not a
            // SwipeRefreshLayout throws ClassCastException here.
            return new SwipeRefreshListBinding((SwipeRefreshLayout) rootView, recycler, refreshLayout, swipeRefresh, rvMyTechStar);
        }
        // For example, if recycler and refreshLayout exist but swipeRefresh is missing, id is
        // R.id.swipeRefresh here and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
