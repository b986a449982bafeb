/*
 * Inflates the fragment_tech_stars_my_activity layout and binds its list and refresh control. The
 * two-argument inflate inflates without attaching and requires the RecyclerView with id
 * rvTechStarMyActivity. It then uses the inflated root as root, refreshLayout and swipeRefresh at
 * once. The three-argument inflate adds that root to the parent only when asked. The constructors
 * only store what they are given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import in.raltanex.R;

import androidx.viewbinding.ViewBinding;

public final class TechStarsMyActivityBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout root;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public TechStarsMyActivityBinding(@NonNull SwipeRefreshLayout root,
            @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.swipeRefresh = refreshLayout;
    }

    public TechStarsMyActivityBinding(@NonNull SwipeRefreshLayout root,
            @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static TechStarsMyActivityBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Binding comes first, so a missing list view throws before anything is added to parent;
        // parent must be non-null when attachToParent is true.
        TechStarsMyActivityBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.root);
        }
        return binding;
    }

    @NonNull
    public static TechStarsMyActivityBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_tech_stars_my_activity, parent, false);
        RecyclerView recycler = ViewBindings.findChildViewById(root, R.id.rvTechStarMyActivity);
        if (recycler == null) {
            String missingId = root.getResources().getResourceName(R.id.rvTechStarMyActivity);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast unchecked, so the layout's top element must be a SwipeRefreshLayout.
        // The same object then fills root, refreshLayout and, through the three-argument
        // constructor, swipeRefresh.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root;
        return new TechStarsMyActivityBinding(refreshLayout, recycler, refreshLayout);
    }
}
