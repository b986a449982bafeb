/*
 * Groups a ConstraintLayout root with a list, an action button, an image and a nested
 * SearchBarBinding, all supplied to its only constructor and stored unchanged.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class RecyclerButtonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView image;

    /**
     * A whole binding object rather than a view, so the search bar's child views are reached
     * through its own fields; this class keeps only the reference.
     */
    @NonNull
    public final SearchBarBinding toolbar;

    /**
     * Parameter order puts actionButton and image before list, unlike the field order.
     */
    public RecyclerButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton,
            @NonNull ImageView image,
            @NonNull RecyclerView list,
            @NonNull SearchBarBinding toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.actionButton = actionButton;
        this.image = image;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
