/*
 * Inflates a layout whose root is a RecyclerView and wraps that view. bind casts the root itself
 * rather than searching its children. Both fields therefore receive the same RecyclerView, and
 * getRoot returns it.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;

public final class RecyclerPairBinding implements ViewBinding {

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    public RecyclerPairBinding(
            @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList
    ) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return firstList;
    }

    @NonNull
    public static RecyclerPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_pair, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPairBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed check break out to the shared throw below; id is set
        // first so that the message names secondList.
        missingId:
        {
            id = R.id.secondList;
            // The root view is the list itself (the layout's root carries the id).
            RecyclerView secondList = (RecyclerView) rootView;
            // The cast leaves the reference unchanged, so this holds only when rootView itself is
            // null.
            if (secondList == null) {
                break missingId;
            }
            // The same reference is passed for both lists, so firstList and secondList are one
            // object.
            return new RecyclerPairBinding((RecyclerView) rootView, secondList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
