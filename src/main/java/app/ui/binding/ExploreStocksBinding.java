package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import in.raltanex.R;

/** Binding for the layout explore_stocks: the views its callers use, looked up by id. */
public final class ExploreStocksBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView collapsedTitle;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatTextView expandedTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView toolbarText;

    @NonNull
    public final AppCompatTextView pageTitle;

    @NonNull
    public final View filterStocks;

    @NonNull
    public final Toolbar stocksExploreToolbar;

    @NonNull
    public final AppBarLayout portfolioAppBar;

    @NonNull
    public final View searchStocks;

    @NonNull
    public final RecyclerView stocksList;

    @NonNull
    public final LinearLayout layoutManager;

    @NonNull
    public final View itemAnimator;

    public ExploreStocksBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView collapsedTitle, @NonNull AppBarLayout appBar, @NonNull AppCompatTextView expandedTitle, @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarText, @NonNull AppCompatTextView pageTitle, @NonNull View filterStocks, @NonNull Toolbar stocksExploreToolbar, @NonNull AppBarLayout portfolioAppBar, @NonNull View searchStocks, @NonNull RecyclerView stocksList, @NonNull LinearLayout layoutManager, @NonNull View itemAnimator) {
        this.rootView = rootView;
        this.collapsedTitle = collapsedTitle;
        this.appBar = appBar;
        this.expandedTitle = expandedTitle;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
        this.pageTitle = pageTitle;
        this.filterStocks = filterStocks;
        this.stocksExploreToolbar = stocksExploreToolbar;
        this.portfolioAppBar = portfolioAppBar;
        this.searchStocks = searchStocks;
        this.stocksList = stocksList;
        this.layoutManager = layoutManager;
        this.itemAnimator = itemAnimator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreStocksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExploreStocksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.explore_stocks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExploreStocksBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.collapsedTitle;
            AppCompatTextView collapsedTitle = c.a_2.i(rootView, id);
            if (collapsedTitle == null) {
                break missingId;
            }
            id = R.id.appBar;
            AppBarLayout appBar = c.a_2.i(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.expandedTitle;
            AppCompatTextView expandedTitle = c.a_2.i(rootView, id);
            if (expandedTitle == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = c.a_2.i(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbarText;
            AppCompatTextView toolbarText = c.a_2.i(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }
            id = R.id.pageTitle;
            AppCompatTextView pageTitle = c.a_2.i(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }
            id = R.id.filterStocks;
            View filterStocks = c.a_2.i(rootView, id);
            if (filterStocks == null) {
                break missingId;
            }
            id = R.id.stocksExploreToolbar;
            Toolbar stocksExploreToolbar = c.a_2.i(rootView, id);
            if (stocksExploreToolbar == null) {
                break missingId;
            }
            id = R.id.portfolioAppBar;
            AppBarLayout portfolioAppBar = c.a_2.i(rootView, id);
            if (portfolioAppBar == null) {
                break missingId;
            }
            id = R.id.searchStocks;
            View searchStocks = c.a_2.i(rootView, id);
            if (searchStocks == null) {
                break missingId;
            }
            id = R.id.stocksList;
            RecyclerView stocksList = c.a_2.i(rootView, id);
            if (stocksList == null) {
                break missingId;
            }
            id = R.id.layoutManager;
            LinearLayout layoutManager = c.a_2.i(rootView, id);
            if (layoutManager == null) {
                break missingId;
            }
            id = R.id.itemAnimator;
            View itemAnimator = c.a_2.i(rootView, id);
            if (itemAnimator == null) {
                break missingId;
            }
            return new ExploreStocksBinding((LinearLayout) rootView, collapsedTitle, appBar, expandedTitle, toolbar, toolbarText, pageTitle, filterStocks, stocksExploreToolbar, portfolioAppBar, searchStocks, stocksList, layoutManager, itemAnimator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
