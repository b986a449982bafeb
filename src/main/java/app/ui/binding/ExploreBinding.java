/*
 * Binds R.layout.selectable_widget_fno to its ConstraintLayout root and a single RecyclerView.
 * Both inflate overloads go through bind. bind makes one lookup, so the only failure it reports by
 * name is a missing propertiesRecycler. A root of another type fails with ClassCastException
 * instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout selectable_widget_fno: the views its callers use, looked up by id. */
public final class ExploreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView propertiesRecycler;

    public ExploreBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView propertiesRecycler) {
        this.rootView = rootView;
        this.propertiesRecycler = propertiesRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent lends its layout params while attach stays false. A caller asking to attach must
        // pass a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.selectable_widget_fno, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExploreBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only be propertiesRecycler when the block is left through
        // the break.
        missingId:
        {
            id = R.id.propertiesRecycler;
            RecyclerView propertiesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (propertiesRecycler == null) {
                break missingId;
            }
            // The cast needs a ConstraintLayout root and runs only after the RecyclerView was
            // found.
            return new ExploreBinding((ConstraintLayout) rootView, propertiesRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
