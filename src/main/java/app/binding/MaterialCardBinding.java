/*
 * Inflates or binds the item_account_type row. inflate builds the layout and hands its root to
 * bind, which finds two icons and two text views under the card by id and constructs the binding.
 * The first missing view, checked in the order ivIcon, ivRightIcon, tvTitle, tvSubtitle, ends the
 * search with a NullPointerException naming it. The root must be a MaterialCardView for bind's
 * cast to succeed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the layout item_account_type (a linked-accounts row). The MaterialCardView is itself
 * the root, so getRoot returns the card.
 */
public final class MaterialCardBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final MaterialTextView tvSubtitle;

    /**
     * ivIcon and ivRightIcon share a type, as do tvTitle and tvSubtitle. Position alone
     * decides which field each one gets.
     */
    public MaterialCardBinding(
            @NonNull MaterialCardView root,
            @NonNull ImageView ivIcon,
            @NonNull ImageView ivRightIcon,
            @NonNull MaterialTextView tvTitle,
            @NonNull MaterialTextView tvSubtitle) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.ivRightIcon = ivRightIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static MaterialCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the card is returned detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the card itself. Attaching, when
        // requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_account_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialCardBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so a break leaves id on the view that was
        // not found. tvTitle and tvSubtitle are assigned to MaterialTextView variables, so a plain
        // TextView under those ids fails with a ClassCastException.
        missingId:
        {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.ivRightIcon;
            ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            // The arguments follow the constructor's parameter order, which here matches the
            // lookup order.
            return new MaterialCardBinding((MaterialCardView) rootView, ivIcon, ivRightIcon, tvTitle, tvSubtitle);
        }
        // On a break, getResourceName turns the stored id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
