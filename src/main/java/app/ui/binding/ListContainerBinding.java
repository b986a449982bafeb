package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutBinding;

/**
 * Holds a ConstraintLayout root and one recycler list, both required.
 */
public final class ListContainerBinding implements LayoutBinding {

    /** rootview of the layout. */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView list;

    /**
     * Constructor for the binding class.
     *
     * @param rootLayout rootview of the layout.
     * @param list       recyclerview on the layout.
     */
    public ListContainerBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull RecyclerView list
    ) {
        this.rootLayout = rootLayout;
        this.list = list;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout, not the list.
        return rootLayout;
    }
}
