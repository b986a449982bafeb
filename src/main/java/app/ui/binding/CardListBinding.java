package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps an icon, a CardView, a content ConstraintLayout and a RecyclerView under a
 * ConstraintLayout root.
 */
public final class CardListBinding implements ViewBinding {
    public final AppCompatImageView iconView;

    public final CardView cardView;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    /**
     * rootLayout and contentLayout share a type, so passing them in swapped order compiles
     * silently.
     */
    public CardListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull CardView cardView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
