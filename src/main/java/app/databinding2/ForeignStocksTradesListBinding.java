/*
 * Inflates the foreign-stocks trades list layout and binds its ConstraintLayout root and its
 * single trades widget, which is exposed under two field names. getRoot hands back the root for
 * the caller to attach.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioTransactionWidgetView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_mini_app_foreign_stocks_portfolio_tradeslist
 */
public final class ForeignStocksTradesListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MiniAppPortfolioTransactionWidgetView tradesListWidget;

    /** The trades list widget under its layout id's name; the same view as tradesListWidget. */
    @NonNull
    public final MiniAppPortfolioTransactionWidgetView miniAppTradeListForeignStocksWidget;

    public ForeignStocksTradesListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MiniAppPortfolioTransactionWidgetView tradesListWidget) {
        this.rootLayout = rootLayout;
        this.tradesListWidget = tradesListWidget;
        this.miniAppTradeListForeignStocksWidget = tradesListWidget;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with attachToParent false, so parent only supplies layout parameters and the new
     * root is not added to it; the caller must add getRoot() itself. parent is not marked NonNull,
     * and when it is null the root's layout parameters from the layout are not applied.
     */
    @NonNull
    public static ForeignStocksTradesListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        int id;
        View root = inflater.inflate(R.layout.fragment_mini_app_foreign_stocks_portfolio_tradeslist, parent, false);
        // Only one view is required. Its id is stored in id inside the call, so the error path
        // below can name it.
        MiniAppPortfolioTransactionWidgetView tradesListWidget = (MiniAppPortfolioTransactionWidgetView) ViewBindings.findChildViewById(root, id = R.id.miniAppTradeListForeignStocksWidget);
        if (tradesListWidget != null) {
            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new ForeignStocksTradesListBinding((ConstraintLayout) root, tradesListWidget);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
