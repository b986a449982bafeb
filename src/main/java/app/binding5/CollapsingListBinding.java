/*
 * Gathers the views of a screen with a collapsing app bar over a list, rooted at a LinearLayout
 * that getRoot returns. Two constructors fill the same eight final fields. One takes six views and
 * finds the remaining two, appBarLayout and collapsingToolbarLayout, by searching the root's
 * subtree by id. The other takes all eight views directly and does no lookup, for callers that
 * already hold them.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CollapsingListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    public CollapsingListBinding(@NonNull LinearLayout view0, @NonNull AppBarLayout view1,
            @NonNull CollapsingToolbarLayout view2, @NonNull Toolbar view3,
            @NonNull AppCompatTextView view4, @NonNull RecyclerView view5) {
        this.rootLayout = view0;
        this.appBar = view1;
        this.collapsingToolbar = view2;
        this.toolbar = view3;
        this.titleText = view4;
        this.list = view5;
        // These two are searched for under view0 rather than passed in, so the ids appBarLayout
        // and collapsingToolbarLayout must be found within the tree rooted at view0.
        this.appBarLayout = ViewBindings.findChildViewById(view0, R.id.appBarLayout);
        this.collapsingToolbarLayout = ViewBindings.findChildViewById(view0, R.id.collapsingToolbarLayout);
    }

    /**
     * Stores every argument as given and looks nothing up, so the caller alone decides which views
     * fill appBarLayout and collapsingToolbarLayout.
     */
    public CollapsingListBinding(@NonNull LinearLayout view0, @NonNull AppBarLayout view1,
            @NonNull CollapsingToolbarLayout view2, @NonNull Toolbar view3,
            @NonNull AppCompatTextView view4, @NonNull RecyclerView view5, @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout) {
        this.rootLayout = view0;
        this.appBar = view1;
        this.collapsingToolbar = view2;
        this.toolbar = view3;
        this.titleText = view4;
        this.list = view5;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
