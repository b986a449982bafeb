/*
 * Holds the FrameLayout root of a layout together with a text view, a toolbar and a RecyclerView,
 * all supplied by the caller. With no inflate or bind here, the constructor stores whatever it is
 * given, unchecked.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class SearchStocksBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView stocksList;

    public SearchStocksBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyText, @NonNull Toolbar toolbar, @NonNull RecyclerView stocksList) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.stocksList = stocksList;
    }

    /**
     * Returns the rootView passed to the constructor; this is the view to set as content or add to
     * a parent.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
