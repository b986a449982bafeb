/*
 * Stores a LinearLayout root together with its toolbar, title text and RecyclerView, as passed in
 * by the caller, in final fields. getRoot returns the LinearLayout, which is the view to attach
 * when the screen is shown.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    public RecyclerToolbarBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar, @NonNull TextView titleText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
