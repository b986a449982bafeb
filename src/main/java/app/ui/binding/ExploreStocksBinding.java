/*
 * Binds R.layout.activity_explore_stocks_list under a CoordinatorLayout root. bind finds nine
 * child views in a fixed order and hands them to the constructor, which fills four more fields
 * from those same parameters. The result is thirteen view fields besides the root but only nine
 * distinct children. Code using the alias names and code using the original names therefore act on
 * the same view objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout activity_explore_stocks_list (ExploreStocksListActivity builds it from its own
 * lookups). The app bar listener reads the same views under its own names: the collapsed title is the
 * toolbar text, the expanded title the page title, the app bar and toolbar those of the screen.
 */
public final class ExploreStocksBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final MaterialButton filterStocks;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final AppBarLayout portfolioAppBar;

    @NonNull
    public final ConstraintLayout portfolioValues;

    @NonNull
    public final FrameLayout searchStocks;

    @NonNull
    public final Toolbar stocksExploreToolbar;

    @NonNull
    public final RecyclerView stocksList;

    @NonNull
    public final TextView toolbarText;

    /**
     * Holds the same reference as toolbarText, so text set through either field appears on one
     * view.
     */
    @NonNull
    public final TextView collapsedTitle;

    @NonNull
    public final TextView expandedTitle;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes only the nine looked-up views. The alias fields are filled from these parameters, so
     * each alias starts out pointing at the same view as its original.
     */
    public ExploreStocksBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView emptyText, @NonNull MaterialButton filterStocks, @NonNull TextView pageTitle, @NonNull AppBarLayout portfolioAppBar, @NonNull ConstraintLayout portfolioValues, @NonNull FrameLayout searchStocks, @NonNull Toolbar stocksExploreToolbar, @NonNull RecyclerView stocksList, @NonNull TextView toolbarText) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.filterStocks = filterStocks;
        this.pageTitle = pageTitle;
        this.portfolioAppBar = portfolioAppBar;
        this.portfolioValues = portfolioValues;
        this.searchStocks = searchStocks;
        this.stocksExploreToolbar = stocksExploreToolbar;
        this.stocksList = stocksList;
        this.toolbarText = toolbarText;
        // Each alias is assigned from the same parameter as its original. If one of a pair is
        // changed to take a different argument, the listener and other users would end up acting
        // on different views.
        this.collapsedTitle = toolbarText;
        this.expandedTitle = pageTitle;
        this.appBar = portfolioAppBar;
        this.toolbar = stocksExploreToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreStocksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExploreStocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and then attached by hand when asked, so bind sees the
        // layout's own root. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_explore_stocks_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExploreStocksBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from emptyText to toolbarText, and id keeps the last id tried. If
        // filterStocks and stocksList are both absent, the message names filterStocks.
        missingId:
        {
            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.filterStocks;
            MaterialButton filterStocks = ViewBindings.findChildViewById(rootView, id);
            if (filterStocks == null) {
                break missingId;
            }
            id = R.id.pageTitle;
            TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            id = R.id.portfolioAppBar;
            AppBarLayout portfolioAppBar = ViewBindings.findChildViewById(rootView, id);
            if (portfolioAppBar == null) {
                break missingId;
            }
            id = R.id.portfolioValues;
            ConstraintLayout portfolioValues = ViewBindings.findChildViewById(rootView, id);
            if (portfolioValues == null) {
                break missingId;
            }
            id = R.id.searchStocks;
            FrameLayout searchStocks = ViewBindings.findChildViewById(rootView, id);
            if (searchStocks == null) {
                break missingId;
            }
            id = R.id.stocksExploreToolbar;
            Toolbar stocksExploreToolbar = ViewBindings.findChildViewById(rootView, id);
            if (stocksExploreToolbar == null) {
                break missingId;
            }
            id = R.id.stocksList;
            RecyclerView stocksList = ViewBindings.findChildViewById(rootView, id);
            if (stocksList == null) {
                break missingId;
            }
            id = R.id.toolbarText;
            TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }
            // The root must be a CoordinatorLayout. Any other type throws ClassCastException after
            // all nine lookups succeed.
            return new ExploreStocksBinding((CoordinatorLayout) rootView, emptyText, filterStocks, pageTitle, portfolioAppBar, portfolioValues, searchStocks, stocksExploreToolbar, stocksList, toolbarText);
        }
        // Reached only through a break, so the message always names a missing view, using its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
