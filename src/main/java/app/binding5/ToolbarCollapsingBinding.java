/*
 * Holds the views of a screen with a collapsing toolbar: a LinearLayout root, an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar and a nested RebalanceSummaryBinding. It is built only
 * through the constructor; nothing is found or inflated here.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarCollapsingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RebalanceSummaryBinding innerBinding;

    /**
     * The nested binding is the second parameter although its field is declared last; all
     * arguments are stored unchecked.
     */
    public ToolbarCollapsingBinding(@NonNull LinearLayout rootView, @NonNull RebalanceSummaryBinding innerBinding, @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.innerBinding = innerBinding;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
