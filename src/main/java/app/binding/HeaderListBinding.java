package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import viewbinding.ViewBinding;

public final class HeaderListBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView footerText;

    /**
     * Argument order differs from field order: headerText comes right after root. headerText and
     * footerText are both TextView, so swapping them compiles but binds the wrong views.
     */
    public HeaderListBinding(
            @NonNull CoordinatorLayout root,
            @NonNull TextView headerText,
            @NonNull AppBarLayout appBar,
            @NonNull Toolbar toolbar,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView footerText) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
