package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import a3.a_2;

/**
 * Holds a ConstraintLayout root with a divider View and a RecyclerView. getRoot returns the
 * layout, not the list.
 */
public final class RecyclerListBinding implements a_2 {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerList;

    public RecyclerListBinding(@NonNull ConstraintLayout root, @NonNull View divider, @NonNull RecyclerView recyclerList) {
        this.root = root;
        this.divider = divider;
        this.recyclerList = recyclerList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
