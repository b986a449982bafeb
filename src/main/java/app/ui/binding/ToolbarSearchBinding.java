/*
 * Holds a FrameLayout root with an icon, a RecyclerView, a Toolbar, a search EditText and a
 * clear-search view. The five-argument constructor finds clearSearch under the root by id. The
 * six-argument one takes it from the caller as a ConstraintLayout and stores it in a View-typed
 * field. getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ToolbarSearchBinding implements ViewBinding {
    public final ImageView iconView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final EditText searchField;

    public final FrameLayout rootLayout;

    @NonNull
    public final View clearSearch;

    public ToolbarSearchBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView iconView,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar,
            @NonNull EditText searchField) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.searchField = searchField;
        // Typed as a plain View, so any view under R.id.clearSearch is accepted; a missing id
        // leaves the field null.
        this.clearSearch = ViewBindings.findChildViewById(rootLayout, R.id.clearSearch);
    }

    /**
     * All six views are stored as passed. Because clearSearch is declared as View, callers needing
     * ConstraintLayout methods must cast it back.
     */
    public ToolbarSearchBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView iconView,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar,
            @NonNull EditText searchField, @NonNull ConstraintLayout clearSearch) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.searchField = searchField;
        this.clearSearch = clearSearch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
