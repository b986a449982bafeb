/*
 * Holds a SwipeRefreshLayout root, a RecyclerView and references to the refresh layout. The
 * three-argument constructor makes swipeRefresh the same object as refreshLayout, so both fields
 * drive one widget. The four-argument constructor keeps them as separately given references.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;

public final class SwipeRefreshRecyclerBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout root;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeRefreshRecyclerBinding(@NonNull SwipeRefreshLayout root,
            @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        // The layout's refresh view is the refreshLayout passed in (the root of the layout).
        this.swipeRefresh = refreshLayout;
    }

    /**
     * Unlike the shorter form, swipeRefresh here can be a different view from refreshLayout, so
     * code that sets refreshing on one must not assume the other follows.
     */
    public SwipeRefreshRecyclerBinding(@NonNull SwipeRefreshLayout root,
            @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
