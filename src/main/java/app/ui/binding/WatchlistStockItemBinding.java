/*
 * Inflates or wraps watchlist_stock_item and exposes eight views under its LinearLayout root: four
 * text views, two image views, a search field and its holder. Every path to an instance goes
 * through bind, which checks the views in declaration order and returns only when all eight are
 * present. A layout lacking any of them fails at bind time with the missing id's resource name, so
 * the fields can be used without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout watchlist_stock_item: the views its callers use, looked up by id. */
public final class WatchlistStockItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView stockName;

    @NonNull
    public final View exploreStocksSearchField;

    @NonNull
    public final LinearLayout exploreStocksSearchHolder;

    @NonNull
    public final AppCompatImageView filterListImage;

    @NonNull
    public final AppCompatTextView livePrice;

    @NonNull
    public final AppCompatTextView dayChange;

    @NonNull
    public final AppCompatImageView imageLogo;

    @NonNull
    public final AppCompatTextView exchange;

    public WatchlistStockItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView stockName, @NonNull View exploreStocksSearchField, @NonNull LinearLayout exploreStocksSearchHolder, @NonNull AppCompatImageView filterListImage, @NonNull AppCompatTextView livePrice, @NonNull AppCompatTextView dayChange, @NonNull AppCompatImageView imageLogo, @NonNull AppCompatTextView exchange) {
        this.rootView = rootView;
        this.stockName = stockName;
        this.exploreStocksSearchField = exploreStocksSearchField;
        this.exploreStocksSearchHolder = exploreStocksSearchHolder;
        this.filterListImage = filterListImage;
        this.livePrice = livePrice;
        this.dayChange = dayChange;
        this.imageLogo = imageLogo;
        this.exchange = exchange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatchlistStockItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no parent; the root gets no layout params built from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatchlistStockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the item's root and not parent,
        // which bind needs in order to find the children.
        View root = inflater.inflate(R.layout.watchlist_stock_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatchlistStockItemBinding bind(@NonNull View rootView) {
        // Holds the id being checked. When a lookup fails, the break leaves the block with id
        // still set to that view's id.
        int id;
        missingId:
        {
            id = R.id.stockName;
            AppCompatTextView stockName = ViewBindings.findChildViewById(rootView, id);
            if (stockName == null) {
                break missingId;
            }
            id = R.id.exploreStocksSearchField;
            // Fetched as a plain View, so any view type carrying this id satisfies the check.
            View exploreStocksSearchField = ViewBindings.findChildViewById(rootView, id);
            if (exploreStocksSearchField == null) {
                break missingId;
            }
            id = R.id.exploreStocksSearchHolder;
            // The holder is checked after the field, so if both are missing, the error names
            // exploreStocksSearchField.
            LinearLayout exploreStocksSearchHolder = ViewBindings.findChildViewById(rootView, id);
            if (exploreStocksSearchHolder == null) {
                break missingId;
            }
            id = R.id.filterListImage;
            AppCompatImageView filterListImage = ViewBindings.findChildViewById(rootView, id);
            if (filterListImage == null) {
                break missingId;
            }
            id = R.id.livePrice;
            AppCompatTextView livePrice = ViewBindings.findChildViewById(rootView, id);
            if (livePrice == null) {
                break missingId;
            }
            id = R.id.dayChange;
            AppCompatTextView dayChange = ViewBindings.findChildViewById(rootView, id);
            if (dayChange == null) {
                break missingId;
            }
            id = R.id.imageLogo;
            AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }
            id = R.id.exchange;
            AppCompatTextView exchange = ViewBindings.findChildViewById(rootView, id);
            if (exchange == null) {
                break missingId;
            }
            // The root is not checked before this point. A root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view error.
            return new WatchlistStockItemBinding((LinearLayout) rootView, stockName, exploreStocksSearchField, exploreStocksSearchHolder, filterListImage, livePrice, dayChange, imageLogo, exchange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout without livePrice passes the first four checks and breaks at
        // livePrice, so the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
