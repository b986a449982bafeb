/*
 * Inflates or binds the recycler_empty layout: a ConstraintLayout root with two RecyclerViews, an
 * empty-state TextView and an AppCompatTextView title. Both inflate overloads end in bind, which
 * requires all four IDs and builds the binding through the five-argument constructor. A
 * three-argument constructor instead finds recycler and title by lookup without checking them.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerEmptyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;

    /**
     * recycler and list are both RecyclerViews told apart only by ID, so swapping their IDs in the
     * layout still binds but exchanges the fields.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView title;

    public RecyclerEmptyBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView list,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.list = list;
        this.emptyText = emptyText;
        // These two lookups search under rootView and, unlike bind, do not throw if an ID is
        // absent.
        this.recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
        this.title = ViewBindings.findChildViewById(rootView, R.id.title);
    }

    public RecyclerEmptyBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView list,
            @NonNull TextView emptyText, @NonNull RecyclerView recycler, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.list = list;
        this.emptyText = emptyText;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    @NonNull
    public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout's own root; attachToParent with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.recycler_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checks run list, emptyText, recycler, title; for example, with list and emptyText
            // present but recycler absent, id is R.id.recycler when the break fires, so the
            // message names recycler.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root cast requires a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new RecyclerEmptyBinding((ConstraintLayout) rootView, list, emptyText, recycler, title);
        }
        // Reached only through a break; id still holds the first absent ID, turned into its
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
