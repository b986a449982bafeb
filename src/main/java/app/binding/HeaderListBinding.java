/*
 * Binds the header_list layout: a coordinator root with an app bar, a toolbar, header and footer
 * text and a RecyclerView. inflate creates the tree from R.layout.header_list and always ends in
 * bind. bind looks up the five children by id in a set order and throws a NullPointerException
 * naming the first one absent; otherwise it builds the binding. The root view must be a
 * CoordinatorLayout for the final cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.raltanex.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
     * headerText comes second, before appBar and toolbar, and footerText comes last. The two
     * TextViews differ only by position, so swapping them compiles silently.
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

    @NonNull
    public static HeaderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root comes back detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the inflater returns the layout's own
        // root rather than the parent, while the parent still supplies layout params. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.header_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, on a break, it holds the missing view's id. With
        // headerText, appBar and toolbar found but no recyclerView, the error names recyclerView
        // and footerText is never searched.
        missingId:
        {
            id = R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            // Only reached when all five views were found. The cast throws a ClassCastException if
            // the layout root is not a CoordinatorLayout.
            return new HeaderListBinding((CoordinatorLayout) rootView, headerText, appBar, toolbar, recyclerView, footerText);
        }
        // The message joins the fixed prefix with the full resource name of id. For example, when
        // only footerText is missing, the name ends in id/footerText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
