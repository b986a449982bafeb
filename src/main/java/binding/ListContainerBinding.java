/*
 * Holds the LinearLayout root and two RecyclerViews of a list container; either constructor stores
 * them and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ListContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView actionRecycler;

    @NonNull
    public final RecyclerView itemsRecycler;

    /**
     * With two arguments, itemsRecycler is found below rootView by R.id.itemsRecycler;
     * findChildViewById returns null when no such view exists, and that null is stored as is.
     */
    public ListContainerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView actionRecycler) {
        this.rootView = rootView;
        this.actionRecycler = actionRecycler;
        this.itemsRecycler = ViewBindings.findChildViewById(rootView, R.id.itemsRecycler);
    }

    public ListContainerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView actionRecycler, @NonNull RecyclerView itemsRecycler) {
        this.rootView = rootView;
        this.actionRecycler = actionRecycler;
        this.itemsRecycler = itemsRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
