/*
 * Pairs a root LinearLayout with one RecyclerView. The caller builds both and passes them to the
 * constructor, and getRoot returns the LinearLayout for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView itemsRecycler;

    public ListContainerBinding2(@NonNull LinearLayout rootLayout,
                               @NonNull RecyclerView itemsRecycler) {
        this.rootLayout = rootLayout;
        this.itemsRecycler = itemsRecycler;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
