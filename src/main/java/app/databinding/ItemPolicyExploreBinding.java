/*
 * Wraps an inflated card layout and holds typed references to its icon, subtitle and title views.
 * Callers either inflate the layout through one of the two inflate methods or hand an existing
 * view to bind. Both paths end in bind, which looks up each child by id in a fixed order. It fails
 * fast with a NullPointerException naming the first id it cannot find; otherwise the final fields
 * are set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_policy_explore: the views its callers use, looked up by id. */
public final class ItemPolicyExploreBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public ItemPolicyExploreBinding(@NonNull MaterialCardView rootView, @NonNull ImageView cardIcon, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.cardIcon = cardIcon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPolicyExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPolicyExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater take layout params from
        // parent without adding the view. The add is done by hand below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_policy_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPolicyExploreBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cardIcon;
            ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast requires the layout's top-level view to be a MaterialCardView; any other
            // view type throws ClassCastException here.
            return new ItemPolicyExploreBinding((MaterialCardView) rootView, cardIcon, subtitle, title);
        }
        // Reached only by a break, so id holds the first lookup that failed. For example, if
        // cardIcon is found but subtitle is not, id is R.id.subtitle and the message names that
        // resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
