/*
 * Holds eight views of a widget layout, with constraintLayout as the root that getRoot returns.
 * The child views match the types and order of those in FnoCollectionWidgetBinding, with tabs in
 * place of tabsContainer. There is no inflate or bind: callers find the views and pass them to the
 * constructor, which only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class FnoWidgetBinding implements ViewBinding {
    /**
     * The root view; getRoot returns this field.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivViewAll;

    @NonNull
    public final RecyclerView optionsRecycler;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvViewAll;

    @NonNull
    public final ConstraintLayout viewAllCta;

    /**
     * Stores the eight views as given, with no lookups or checks. title and tvViewAll share a
     * type, as do optionsRecycler and recycler, so their order at call sites matters.
     */
    public FnoWidgetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivViewAll, @NonNull RecyclerView optionsRecycler, @NonNull RecyclerView recycler, @NonNull TabLayout tabs, @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvViewAll, @NonNull ConstraintLayout viewAllCta) {
        this.constraintLayout = constraintLayout;
        this.ivViewAll = ivViewAll;
        this.optionsRecycler = optionsRecycler;
        this.recycler = recycler;
        this.tabs = tabs;
        this.title = title;
        this.tvViewAll = tvViewAll;
        this.viewAllCta = viewAllCta;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return constraintLayout;
    }
}
