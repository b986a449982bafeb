package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * root and refreshLayout have the same type. Nothing here requires them to be the same object;
 * getRoot returns root.
 */
public final class SwipeRefreshRecyclerBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout root;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshRecyclerBinding(@NonNull SwipeRefreshLayout root,
            @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
