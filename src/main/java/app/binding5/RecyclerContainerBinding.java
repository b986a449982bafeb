/*
 * Binds a ConstraintLayout that holds a single RecyclerView. The constructor stores both as given,
 * and getRoot returns the layout, so callers attach the layout and set the adapter on list.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView list;

    public RecyclerContainerBinding(@NonNull ConstraintLayout view0,
            @NonNull RecyclerView view1) {
        this.rootLayout = view0;
        this.list = view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
