/*
 * Exposes the views of the stocks trades-list screen through final fields: a ConstraintLayout
 * root, a scroll view, a RecyclerView, and two included cards. Each card is held as its own
 * binding. bind first finds each card's root view by id and hands it to that card's binding class,
 * then finds the plain views. It throws if any of the four ids is absent. Both inflate overloads
 * inflate fragment_stocks_portfolio_tradeslist and finish in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout fragment_stocks_portfolio_tradeslist: the sync card and the zero-state
 * card (each an included layout with its own binding), the scroll view that holds them, and the
 * trades list, looked up by id.
 */
public final class FragmentStocksPortfolioTradeslistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Built from the view with id stockSyncCardParent, not an id named stockSync, so renaming the
     * id in the layout must be matched in bind.
     */
    @NonNull
    public final StockSyncCardBinding stockSync;

    @NonNull
    public final StockZeroStateCardBinding stockZeroState;

    @NonNull
    public final NestedScrollView syncProcessNewViewTradesListParent;

    @NonNull
    public final RecyclerView tradesList;

    public FragmentStocksPortfolioTradeslistBinding(@NonNull ConstraintLayout rootView,
            @NonNull StockSyncCardBinding stockSync, @NonNull StockZeroStateCardBinding stockZeroState,
            @NonNull NestedScrollView syncProcessNewViewTradesListParent, @NonNull RecyclerView tradesList) {
        this.rootView = rootView;
        this.stockSync = stockSync;
        this.stockZeroState = stockZeroState;
        this.syncProcessNewViewTradesListParent = syncProcessNewViewTradesListParent;
        this.tradesList = tradesList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStocksPortfolioTradeslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStocksPortfolioTradeslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take parent's layout params without
        // being added yet; it is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_stocks_portfolio_tradeslist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStocksPortfolioTradeslistBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The view found here is the root of the included sync card. It is passed to
            // StockSyncCardBinding.bind so that the card's own children get fields too.
            id = R.id.stockSyncCardParent;
            View stockSyncView = ViewBindings.findChildViewById(rootView, id);
            if (stockSyncView == null) {
                break missingId;
            }
            // The card is bound before the later lookups, so any exception from that nested bind
            // comes ahead of a missing-id error for the views below.
            StockSyncCardBinding stockSync = StockSyncCardBinding.bind(stockSyncView);
            // The zero-state card follows the same steps, found under the id stockZeroStateCard
            // and bound by its own class.
            id = R.id.stockZeroStateCard;
            View stockZeroStateView = ViewBindings.findChildViewById(rootView, id);
            if (stockZeroStateView == null) {
                break missingId;
            }
            StockZeroStateCardBinding stockZeroState = StockZeroStateCardBinding.bind(stockZeroStateView);
            id = R.id.syncProcessNewViewTradesListParent;
            NestedScrollView syncProcessNewViewTradesListParent = ViewBindings.findChildViewById(rootView, id);
            if (syncProcessNewViewTradesListParent == null) {
                break missingId;
            }
            id = R.id.tradesList;
            RecyclerView tradesList = ViewBindings.findChildViewById(rootView, id);
            if (tradesList == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, which throws ClassCastException for a root of
            // any other type.
            return new FragmentStocksPortfolioTradeslistBinding((ConstraintLayout) rootView, stockSync,
                    stockZeroState, syncProcessNewViewTradesListParent, tradesList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
