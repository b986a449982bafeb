/*
 * Holds two RecyclerViews, the first of which is also the root that getRoot returns; the
 * constructor only stores them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
    public final @NonNull RecyclerView primaryList;
    public final @NonNull RecyclerView secondaryList;

    /**
     * Both parameters are RecyclerView, so their order alone decides which list becomes the root.
     */
    public RecyclerPairBinding(
            @NonNull RecyclerView primaryList,
            @NonNull RecyclerView secondaryList
    ) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @Override
    public @NonNull View getRoot() {
        return primaryList;
    }
}
