/*
 * Gives typed access to the empty-state item's root LinearLayout, its tvEmpty text and its ivEmpty
 * image. Both inflate overloads end in bind. bind looks up each child id under the root and throws
 * NullPointerException naming the first id it cannot find. A root that is not a LinearLayout fails
 * on the cast.
 */
package rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_tech_star_empty_state: the views its callers use, looked up by id. */
public final class ItemTechStarEmptyStateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvEmpty;

    @NonNull
    public final AppCompatImageView ivEmpty;

    /**
     * The fields are stored as given, with no checks; bind is the path that checks them.
     */
    public ItemTechStarEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatImageView ivEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
        this.ivEmpty = ivEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTechStarEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to build the root's layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTechStarEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params and inflate returns
        // the new root rather than the parent. The root is then added by hand.
        View root = inflater.inflate(R.layout.item_tech_star_empty_state, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTechStarEmptyStateBinding bind(@NonNull View rootView) {
        int id;
        // break leaves this labelled block and skips the return. id then still holds the id that
        // was not found.
        missingId:
        {
            id = R.id.tvEmpty;
            AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }
            id = R.id.ivEmpty;
            AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }
            return new ItemTechStarEmptyStateBinding((LinearLayout) rootView, tvEmpty, ivEmpty);
        }
        // getResourceName gives the id's package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
