/*
 * Holds a ConstraintLayout root, an inner ConstraintLayout, a list and two texts, all supplied by
 * the caller.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FundListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * root and container have the same type, as do title and subtitle, so a swapped pair compiles;
     * only position tells them apart.
     */
    public FundListBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * getRoot gives the outer layout, never the inner container.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
