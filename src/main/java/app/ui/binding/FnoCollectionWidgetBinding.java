/*
 * Wraps the fno_collection_widget layout, a ConstraintLayout root with an image, two
 * RecyclerViews, a TabLayout, two text views and a nested ConstraintLayout. inflate inflates
 * unattached, optionally adds the root to parent, then calls bind. bind finds all seven children
 * by id in order. It builds the binding only when every one is present, and otherwise throws with
 * the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fno_collection_widget: the views its callers use, looked up by id. */
public final class FnoCollectionWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivViewAll;

    @NonNull
    public final RecyclerView optionsRecycler;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Filled from the id tabs_container; the field name and the id are spelled differently.
     */
    @NonNull
    public final TabLayout tabsContainer;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvViewAll;

    @NonNull
    public final ConstraintLayout viewAllCta;

    public FnoCollectionWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivViewAll, @NonNull RecyclerView optionsRecycler, @NonNull RecyclerView recycler, @NonNull TabLayout tabsContainer, @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvViewAll, @NonNull ConstraintLayout viewAllCta) {
        this.rootView = rootView;
        this.ivViewAll = ivViewAll;
        this.optionsRecycler = optionsRecycler;
        this.recycler = recycler;
        this.tabsContainer = tabsContainer;
        this.title = title;
        this.tvViewAll = tvViewAll;
        this.viewAllCta = viewAllCta;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FnoCollectionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FnoCollectionWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fno_collection_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FnoCollectionWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step stores its id before searching. A null result breaks out with that id, so
            // the exception always names the earliest missing view in this order.
            id = R.id.ivViewAll;
            ImageView ivViewAll = ViewBindings.findChildViewById(rootView, id);
            if (ivViewAll == null) {
                break missingId;
            }
            id = R.id.optionsRecycler;
            RecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (optionsRecycler == null) {
                break missingId;
            }
            // optionsRecycler and recycler are both RecyclerViews, so only their ids tell them
            // apart. Swapping the ids would still bind without error.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.tabs_container;
            TabLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabsContainer == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tvViewAll;
            AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }
            // viewAllCta is a ConstraintLayout nested below the root. The search covers every
            // descendant, so its depth in the tree does not matter.
            id = R.id.viewAllCta;
            ConstraintLayout viewAllCta = ViewBindings.findChildViewById(rootView, id);
            if (viewAllCta == null) {
                break missingId;
            }
            // The argument order must match the constructor. title and tvViewAll share a type, as
            // do optionsRecycler and recycler. The root cast needs a ConstraintLayout.
            return new FnoCollectionWidgetBinding((ConstraintLayout) rootView, ivViewAll, optionsRecycler, recycler, tabsContainer, title, tvViewAll, viewAllCta);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
