package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The views of the layout that its callers look up themselves and pass in. */
public final class MiniAppPortfolioExploreBinding implements a3.a_2 {
    @NonNull
    public final SwipeRefreshLayout layout;

    @NonNull
    public final RecyclerView allExploreList;

    public MiniAppPortfolioExploreBinding(@NonNull SwipeRefreshLayout layout, @NonNull RecyclerView allExploreList) {
        this.layout = layout;
        this.allExploreList = allExploreList;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return layout;
    }
}
