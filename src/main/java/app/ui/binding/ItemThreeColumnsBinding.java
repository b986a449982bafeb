/*
 * Holds a ConstraintLayout root and three text views for a row of three labels. It has no inflate
 * or bind of its own, so callers find the views themselves and pass them to the constructor, and
 * getRoot returns the root they supplied.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ItemThreeColumnsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textLabel1;

    @NonNull
    public final TextView textLabel2;

    @NonNull
    public final TextView textLabel3;

    /**
     * Nothing is looked up or checked here. The caller must supply the three labels from the same
     * root for the fields to describe a single row.
     */
    public ItemThreeColumnsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textLabel1, @NonNull TextView textLabel2, @NonNull TextView textLabel3) {
        this.rootView = rootView;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
