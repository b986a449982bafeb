/*
 * Binds the item layout for a broker card whose ConstraintLayout root holds a title, body text,
 * three icons, two dividers and a RecyclerView. inflate creates the views from the layout resource
 * and passes the root to bind. bind finds each child by id in a fixed order and builds the
 * binding, or throws on the first view it cannot find. All nine fields are final and set once in
 * the constructor.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_broker_connect: the views its callers use, looked up by id. */
public final class InfoCardsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView body;

    @NonNull
    public final View bodyDivider;

    @NonNull
    public final ImageView centerIc;

    @NonNull
    public final ImageView collapseIc;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView leftIc;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    public InfoCardsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView body, @NonNull View bodyDivider, @NonNull ImageView centerIc, @NonNull ImageView collapseIc, @NonNull View divider, @NonNull ImageView leftIc, @NonNull RecyclerView recycler, @NonNull TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.bodyDivider = bodyDivider;
        this.centerIc = centerIc;
        this.collapseIc = collapseIc;
        this.divider = divider;
        this.leftIc = leftIc;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent while leaving the attaching to the step below. As a result the root, not the
        // parent, reaches bind.
        View root = inflater.inflate(R.layout.item_broker_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoCardsBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return and goes straight to the throw, with
        // id set to whichever view was looked up last.
        missingId:
        {
            id = R.id.body;
            // The lookup's type is inferred from the assignment, so a view with this id that is
            // not a MaterialTextView fails here with ClassCastException rather than giving null.
            MaterialTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.bodyDivider;
            View bodyDivider = ViewBindings.findChildViewById(rootView, id);
            if (bodyDivider == null) {
                break missingId;
            }
            id = R.id.centerIc;
            ImageView centerIc = ViewBindings.findChildViewById(rootView, id);
            if (centerIc == null) {
                break missingId;
            }
            id = R.id.collapseIc;
            ImageView collapseIc = ViewBindings.findChildViewById(rootView, id);
            if (collapseIc == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.leftIc;
            ImageView leftIc = ViewBindings.findChildViewById(rootView, id);
            if (leftIc == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Every child was found. The root cast assumes the layout's top element is a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new InfoCardsBinding((ConstraintLayout) rootView, body, bodyDivider, centerIc, collapseIc, divider, leftIc, recycler, title);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message,
        // for example package:id/recycler when only the list is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
