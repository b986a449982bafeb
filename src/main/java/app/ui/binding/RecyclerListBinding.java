/*
 * Binds a list layout whose ConstraintLayout root holds two RecyclerViews, two plain Views
 * (divider and baseSeparator) and a footer LinearLayout. inflate builds the layout and hands it to
 * bind, which requires all five children and throws, naming the first one absent. The constructors
 * either receive every view or find three of them beneath root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final View baseSeparator;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout footer;

    /**
     * Takes divider and recyclerList and finds baseSeparator, list and footer beneath root by id,
     * so root's tree must already hold them when this runs.
     */
    public RecyclerListBinding(@NonNull ConstraintLayout root, @NonNull View divider, @NonNull RecyclerView recyclerList) {
        this.root = root;
        this.divider = divider;
        this.recyclerList = recyclerList;
        this.baseSeparator = ViewBindings.findChildViewById(root, R.id.baseSeparator);
        this.list = ViewBindings.findChildViewById(root, R.id.list);
        this.footer = ViewBindings.findChildViewById(root, R.id.footer);
    }

    public RecyclerListBinding(@NonNull ConstraintLayout root, @NonNull View divider, @NonNull RecyclerView recyclerList, @NonNull View baseSeparator, @NonNull RecyclerView list, @NonNull LinearLayout footer) {
        this.root = root;
        this.divider = divider;
        this.recyclerList = recyclerList;
        this.baseSeparator = baseSeparator;
        this.list = list;
        this.footer = footer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build LayoutParams and never attaches, so the returned
        // view is the layout root that bind casts. Attaching is done by hand below, which requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in constructor order, and a miss breaks out with id set to that view's id.
        // For example, if divider and recyclerList exist but baseSeparator does not, id is
        // R.id.baseSeparator and the message ends in id/baseSeparator.
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.recyclerList;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.baseSeparator;
            View baseSeparator = ViewBindings.findChildViewById(rootView, id);
            if (baseSeparator == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.footer;
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            // The cast to ConstraintLayout happens only after all five lookups have succeeded.
            return new RecyclerListBinding((ConstraintLayout) rootView, divider, recyclerList, baseSeparator, list, footer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
