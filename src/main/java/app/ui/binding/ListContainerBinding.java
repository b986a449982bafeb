/*
 * Inflates or binds a layout whose ConstraintLayout root holds a single RecyclerView. bind
 * requires that list and throws a NullPointerException naming it if absent. The constructor then
 * exposes the same RecyclerView under two field names.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ListContainerBinding implements LayoutBinding {

    /** rootview of the layout. */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView list;

    /** The same list, under its layout id rv. */
    @NonNull
    public final RecyclerView rv;

    /**
     * Constructor for the binding class.
     *
     * @param rootLayout rootview of the layout.
     * @param list       recyclerview on the layout.
     */
    public ListContainerBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull RecyclerView list
    ) {
        this.rootLayout = rootLayout;
        this.list = list;
        // rv and list are the same object, so setting an adapter or layout manager through either
        // name affects the one list.
        this.rv = list;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; addView below attaches the root, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.list_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListContainerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the exception below, which names R.id.list
        // through id.
        missingId:
        {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ListContainerBinding((ConstraintLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
