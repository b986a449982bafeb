/*
 * Wraps the faq_view layout, whose root is itself a RecyclerView, and exposes two further list
 * fields. inflate inflates unattached, optionally adds the root to parent, and calls bind. bind
 * takes one of two paths. A childless RecyclerView root fills all three fields with that same
 * root. Any other root must contain both lists by id, or bind throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout faq_view: the views its callers use, looked up by id. */
public final class FaqViewBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView vertRv;

    public FaqViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView vertRv) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.vertRv = vertRv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.faq_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqViewBinding bind(@NonNull View rootView) {
        // A layout that is just the list (faq_view): the root stands for both lists.
        if (rootView instanceof RecyclerView && ((RecyclerView) rootView).getChildCount() == 0) {
            return new FaqViewBinding((RecyclerView) rootView, (RecyclerView) rootView, (RecyclerView) rootView);
        }
        int id;
        missingId:
        {
            // The lookups run in order, recyclerView then vertRv. id keeps the first one not
            // found, so the exception names that id.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.vertRv;
            RecyclerView vertRv = ViewBindings.findChildViewById(rootView, id);
            if (vertRv == null) {
                break missingId;
            }
            // The cast needs a RecyclerView root. A root of another type that holds both ids
            // passes the lookups but fails here with ClassCastException.
            return new FaqViewBinding((RecyclerView) rootView, recyclerView, vertRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
