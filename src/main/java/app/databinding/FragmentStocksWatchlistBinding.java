/*
 * Exposes the stocks watchlist screen's label, action button, empty-state card and stock list,
 * under a LinearLayout root, as final fields. inflate loads fragment_stocks_watchlist and passes
 * the result to bind. bind looks up the four ids in turn and stops at the first one it cannot
 * find, throwing an error that names that id. The constructor can also be called directly with
 * views already in hand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_stocks_watchlist: the stocks tab (label, CTA button, empty-state card, stock list), looked up by id. */
public final class FragmentStocksWatchlistBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final LinearLayout emptyStateCard;

    @NonNull
    public final RecyclerView stocksList;

    public FragmentStocksWatchlistBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView, @NonNull MaterialButton actionButton, @NonNull LinearLayout emptyStateCard, @NonNull RecyclerView stocksList) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.actionButton = actionButton;
        this.emptyStateCard = emptyStateCard;
        this.stocksList = stocksList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStocksWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against any
        // container and the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStocksWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_stocks_watchlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStocksWatchlistBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup order is label, button, empty-state card, then list; if both labelView
            // and stocksList are missing, only labelView is named in the error.
            id = R.id.labelView;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }
            id = R.id.actionButton;
            // findChildViewById is generic, so its result is cast to MaterialButton on assignment.
            // A view with this id of another type fails with ClassCastException, not the
            // missing-view error.
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.emptyStateCard;
            LinearLayout emptyStateCard = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateCard == null) {
                break missingId;
            }
            id = R.id.stocksList;
            RecyclerView stocksList = ViewBindings.findChildViewById(rootView, id);
            if (stocksList == null) {
                break missingId;
            }
            return new FragmentStocksWatchlistBinding((LinearLayout) rootView, labelView, actionButton, emptyStateCard, stocksList);
        }
        // getResourceName returns the package:id/entry form, so a missing stocksList gives a
        // message ending in id/stocksList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
