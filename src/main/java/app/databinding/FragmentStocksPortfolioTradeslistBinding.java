package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;

/** Binding for the layout fragment_stocks_portfolio_tradeslist: the views its callers use, looked up by id. */
public final class FragmentStocksPortfolioTradeslistBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout syncProcessNewViewTradesListParent;

    @NonNull
    public final RecyclerView tradesList;

    @NonNull
    public final View stockSync;

    @NonNull
    public final View stockZeroState;

    public FragmentStocksPortfolioTradeslistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout syncProcessNewViewTradesListParent, @NonNull RecyclerView tradesList, @NonNull View stockSync, @NonNull View stockZeroState) {
        this.rootView = rootView;
        this.syncProcessNewViewTradesListParent = syncProcessNewViewTradesListParent;
        this.tradesList = tradesList;
        this.stockSync = stockSync;
        this.stockZeroState = stockZeroState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStocksPortfolioTradeslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStocksPortfolioTradeslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
            id = R.id.syncProcessNewViewTradesListParent;
            LinearLayout syncProcessNewViewTradesListParent = c.a_2.i(rootView, id);
            if (syncProcessNewViewTradesListParent == null) {
                break missingId;
            }
            id = R.id.tradesList;
            RecyclerView tradesList = c.a_2.i(rootView, id);
            if (tradesList == null) {
                break missingId;
            }
            id = R.id.stockSync;
            View stockSync = c.a_2.i(rootView, id);
            if (stockSync == null) {
                break missingId;
            }
            id = R.id.stockZeroState;
            View stockZeroState = c.a_2.i(rootView, id);
            if (stockZeroState == null) {
                break missingId;
            }
            return new FragmentStocksPortfolioTradeslistBinding((LinearLayout) rootView, syncProcessNewViewTradesListParent, tradesList, stockSync, stockZeroState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
