/*
 * Wraps a view tree built from the peer_comparison layout so callers reach its title, icon, rank
 * and value views through final fields rather than repeated id lookups. Both inflate overloads
 * build the tree and pass its root to bind. bind finds each child by id in a fixed order and
 * throws, naming the first one absent, or else calls the five-argument constructor.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout peer_comparison: the views its callers use, looked up by id. */
public final class PeerComparisonBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView rank;

    @NonNull
    public final TextView value;

    /**
     * value is not a parameter of this overload; it is found at construction by searching the
     * children of rootView, and their descendants, for R.id.value.
     */
    public PeerComparisonBinding(@NonNull ViewGroup rootView, @NonNull TextView title, @NonNull ImageView icon, @NonNull TextView rank) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.rank = rank;
        this.value = ViewBindings.findChildViewById(rootView, R.id.value);
    }

    /**
     * Parameter order (icon, rank, title, value) differs from field order; this is the overload
     * bind calls.
     */
    public PeerComparisonBinding(@NonNull ViewGroup rootView, @NonNull ImageView icon, @NonNull TextView rank, @NonNull TextView title, @NonNull TextView value) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.rank = rank;
        this.value = value;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static PeerComparisonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PeerComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so a non-null parent only supplies layout parameters;
        // the view is added below instead, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.peer_comparison, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PeerComparisonBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the failing id. For
        // example, a root with title and icon but no rank breaks at the rank check, and the
        // message names rank. A root that is not a ViewGroup has no children to search, so it
        // fails at title.
        int id;
        missingId:
        {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.rank;
            TextView rank = ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }
            id = R.id.value;
            AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            // The cast requires the root to be a ViewGroup.
            return new PeerComparisonBinding((ViewGroup) rootView, icon, rank, title, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
