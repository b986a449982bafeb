/*
 * Groups a SwipeRefreshLayout root and a RecyclerView that callers pass in, since this binding has
 * no inflate or bind. The two-argument constructor finds swipeRefresh under layout by id, while
 * the three-argument one takes it directly. getRoot returns layout.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class MiniAppPortfolioExploreBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout layout;

    @NonNull
    public final RecyclerView allExploreList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public MiniAppPortfolioExploreBinding(@NonNull SwipeRefreshLayout layout, @NonNull RecyclerView allExploreList) {
        this.layout = layout;
        this.allExploreList = allExploreList;
        // Searches under layout for the swipeRefresh id; if no view there has it, the field is
        // left null.
        this.swipeRefresh = ViewBindings.findChildViewById(layout, R.id.swipeRefresh);
    }

    public MiniAppPortfolioExploreBinding(@NonNull SwipeRefreshLayout layout, @NonNull RecyclerView allExploreList, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.layout = layout;
        this.allExploreList = allExploreList;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return layout;
    }
}
