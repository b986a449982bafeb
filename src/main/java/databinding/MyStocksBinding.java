package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class MyStocksBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout root;

    /** The swipe-to-refresh view (the same layout as the root), under the name the widget uses. */
    @NonNull
    public final SwipeRefreshLayout refresh;

    public MyStocksBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout root) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.root = root;
        this.refresh = root;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
