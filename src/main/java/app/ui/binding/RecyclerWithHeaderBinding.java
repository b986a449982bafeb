/*
 * Groups a root ConstraintLayout, a RecyclerView and another binding object, headerInclude. A
 * caller reaches the header's views through that nested binding rather than through fields here.
 * All three come in through the constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerWithHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShareInfoHeaderBinding headerInclude;
    @NonNull
    public final RecyclerView itemsRecycler;

    public RecyclerWithHeaderBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ShareInfoHeaderBinding headerInclude,
                                       @NonNull RecyclerView itemsRecycler) {
        this.rootLayout = rootLayout;
        this.headerInclude = headerInclude;
        this.itemsRecycler = itemsRecycler;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
