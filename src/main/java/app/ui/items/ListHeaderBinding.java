/*
 * Holds a RelativeLayout header with a title, an action button and a RecyclerView, all passed to
 * the constructor; getRoot returns the RelativeLayout as the view to attach.
 */
package app.ui.items;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton actionButton;
    /**
     * The RecyclerView stays empty until the caller sets a LayoutManager and an adapter; this
     * class only keeps the reference.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ListHeaderBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView titleText,
                             @NonNull MaterialButton actionButton, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
