/*
 * Holds a LinearLayout root, a financial-year text view and a RecyclerView that the caller has
 * already found. With no inflate or bind, construction is the only path, and getRoot returns the
 * stored root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class TransactionListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView financialYearFilter;

    @NonNull
    public final RecyclerView portfolioList;

    /**
     * Stores the three views without any lookup or check of its own.
     */
    public TransactionListBinding(@NonNull LinearLayout rootView, @NonNull TextView financialYearFilter, @NonNull RecyclerView portfolioList) {
        this.rootView = rootView;
        this.financialYearFilter = financialYearFilter;
        this.portfolioList = portfolioList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
