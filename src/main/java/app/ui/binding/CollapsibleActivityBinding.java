/*
 * Inflates R.layout.activity_base_collapsible_rv and binds its views: a collapsing app bar with a
 * toolbar, a main RecyclerView, a sticky RecyclerView and a call-to-action button, all under a
 * LinearLayout root. inflate looks each required view up in a fixed order and, at the first one
 * missing, throws a NullPointerException naming that view's id. Both constructors store the views
 * they receive. The shorter one also finds three views again by id, and both point
 * collapsibleActivityRoot at the coordinator.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CollapsibleActivityBinding implements ViewBinding {
    public final @NonNull LinearLayout root;
    public final @NonNull MaterialButton ctaButton;
    public final @NonNull AppBarLayout appBar;
    public final @NonNull CollapsingToolbarLayout collapsingToolbar;
    public final @NonNull CoordinatorLayout coordinator;
    public final @NonNull RecyclerView recyclerView;
    public final @NonNull Toolbar toolbar;
    public final @NonNull RecyclerView stickyRecycler;

    /**
     * These id-named fields and collapsibleActivityRoot use the same ids as collapsingToolbar,
     * recyclerView, ctaButton and coordinator. When the binding comes from inflate, the shorter
     * constructor searches those ids under the same root, so each pair refers to one view.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsibleActivityCollapsingToolbar;

    @NonNull
    public final RecyclerView collapsibleActivityRv;

    @NonNull
    public final CoordinatorLayout collapsibleActivityRoot;

    @NonNull
    public final MaterialButton btCta;

    /**
     * Used by inflate. Stores the eight views, then looks up collapsibleActivityCollapsingToolbar,
     * collapsibleActivityRv and btCta under root by id; a lookup that finds nothing leaves its
     * field null.
     */
    public CollapsibleActivityBinding(@NonNull LinearLayout root,
                                      @NonNull MaterialButton ctaButton,
                                      @NonNull AppBarLayout appBar,
                                      @NonNull CollapsingToolbarLayout collapsingToolbar,
                                      @NonNull CoordinatorLayout coordinator,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull Toolbar toolbar,
                                      @NonNull RecyclerView stickyRecycler) {
        this.root = root;
        this.ctaButton = ctaButton;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.stickyRecycler = stickyRecycler;
        this.collapsibleActivityCollapsingToolbar = ViewBindings.findChildViewById(root, R.id.collapsibleActivityCollapsingToolbar);
        this.collapsibleActivityRv = ViewBindings.findChildViewById(root, R.id.collapsibleActivityRv);
        this.btCta = ViewBindings.findChildViewById(root, R.id.btCta);
        // collapsibleActivityRoot gets no lookup of its own and always refers to the same object
        // as coordinator.
        this.collapsibleActivityRoot = coordinator;
    }

    /**
     * Takes the three id-named views from the caller instead of looking them up, so nothing here
     * checks that they match collapsingToolbar, recyclerView and ctaButton.
     */
    public CollapsibleActivityBinding(@NonNull LinearLayout root,
                                      @NonNull MaterialButton ctaButton,
                                      @NonNull AppBarLayout appBar,
                                      @NonNull CollapsingToolbarLayout collapsingToolbar,
                                      @NonNull CoordinatorLayout coordinator,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull Toolbar toolbar,
                                      @NonNull RecyclerView stickyRecycler, @NonNull CollapsingToolbarLayout collapsibleActivityCollapsingToolbar, @NonNull RecyclerView collapsibleActivityRv, @NonNull MaterialButton btCta) {
        this.root = root;
        this.ctaButton = ctaButton;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.stickyRecycler = stickyRecycler;
        this.collapsibleActivityCollapsingToolbar = collapsibleActivityCollapsingToolbar;
        this.collapsibleActivityRv = collapsibleActivityRv;
        this.btCta = btCta;
        this.collapsibleActivityRoot = coordinator;
    }

    /**
     * Same as the three-argument inflate with attachToParent false. The returned root is not added
     * to parent, and parent only supplies layout parameters to the inflated root.
     */
    public static @NonNull CollapsibleActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                              ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static @NonNull CollapsibleActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root by hand afterwards, so the view returned is
        // the layout root itself, not the parent that inflating with attachToRoot true would
        // return.
        View root = inflater.inflate(R.layout.activity_base_collapsible_rv, parent, false);
        if (attachToParent) {
            // The view is added before any lookup runs, so it stays in parent even if a required
            // view is then found missing and the method throws.
            parent.addView(root);
        }
        // Holds the ID currently looked up, so a missing view can be reported by name.
        int id = R.id.btCta;
        // Lookups run in this fixed order and stop at the first null; the nesting means a later
        // view is searched only after every earlier one has been found. Each cast assumes the view
        // with that id has the named type.
        MaterialButton ctaButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btCta);
        if (ctaButton != null) {
            id = R.id.collapsibleActivityAppBar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.collapsibleActivityAppBar);
            if (appBar != null) {
                id = R.id.collapsibleActivityCollapsingToolbar;
                CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(root,
                                                                            R.id.collapsibleActivityCollapsingToolbar);
                if (collapsingToolbar != null) {
                    id = R.id.collapsibleActivityRoot;
                    CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(root,
                                                                     R.id.collapsibleActivityRoot);
                    if (coordinator != null) {
                        id = R.id.collapsibleActivityRv;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root,
                                                                   R.id.collapsibleActivityRv);
                        if (recyclerView != null) {
                            id = R.id.collapsibleActivityToolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.collapsibleActivityToolbar);
                            if (toolbar != null) {
                                id = R.id.constraintLayout;
                                // constraintLayout, heading and iconHeading must exist for
                                // inflation to succeed, but none of them is passed to the
                                // constructor or kept in a field.
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root,
                                                                                   R.id.constraintLayout);
                                if (constraintLayout != null) {
                                    id = R.id.heading;
                                    TextView heading = (TextView) ViewBindings.findChildViewById(root, R.id.heading);
                                    if (heading != null) {
                                        id = R.id.iconHeading;
                                        ImageView iconHeading = (ImageView) ViewBindings.findChildViewById(root,
                                                                               R.id.iconHeading);
                                        if (iconHeading != null) {
                                            id = R.id.stickyRecycler;
                                            RecyclerView stickyRecycler = (RecyclerView) ViewBindings.findChildViewById(root,
                                                                                         R.id.stickyRecycler);
                                            if (stickyRecycler != null) {
                                                // The cast requires the layout's root element to be
                                                // a LinearLayout; any other root type makes this
                                                // throw ClassCastException instead.
                                                return new CollapsibleActivityBinding((LinearLayout) root,
                                                                                      ctaButton,
                                                                                      appBar,
                                                                                      collapsingToolbar,
                                                                                      coordinator,
                                                                                      recyclerView,
                                                                                      toolbar,
                                                                                      stickyRecycler);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, and id still holds that lookup's ID. If
        // collapsibleActivityRv and stickyRecycler were both absent, the message names
        // collapsibleActivityRv, the earlier one in the chain.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public @NonNull View getRoot() {
        // The root is the outer LinearLayout, not the coordinator that sits under it.
        return root;
    }
}
