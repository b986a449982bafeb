/*
 * Binds R.layout.view_profile_collapsing_widget: a ConstraintLayout root with a RecyclerView and a
 * MaterialTextView. inflate hands the new root to bind. bind looks up recycler and then title, and
 * either returns the binding or throws naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_profile_collapsing_widget: the views its callers use, looked up by id. */
public final class ExploreInvestmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final MaterialTextView title;

    public ExploreInvestmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExploreInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so bind always gets the layout's own root, while parent, if
        // given, still supplies layout params. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.view_profile_collapsing_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExploreInvestmentBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup. If both views are missing, the message names
        // recycler, since it is checked first.
        missingId:
        {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout throws ClassCastException here, after both
            // lookups succeed.
            return new ExploreInvestmentBinding((ConstraintLayout) rootView, recycler, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
