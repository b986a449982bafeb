/*
 * Binds the item_advisory_preference layout: a MaterialCardView root with a Chip and two text
 * views. inflate creates the tree and hands its root to bind. bind finds the three children by id
 * and either builds the binding or throws a NullPointerException naming the first id it did not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_advisory_preference: the views its callers use, looked up by id. */
public final class PreferenceItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * A Material Chip, found under the chipStatus id like the text views.
     */
    @NonNull
    public final Chip chipStatus;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvText;

    public PreferenceItemBinding(@NonNull MaterialCardView rootView, @NonNull Chip chipStatus, @NonNull TextView tvSubTitle, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.chipStatus = chipStatus;
        this.tvSubTitle = tvSubTitle;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, leaving placement of the returned root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so root is the card itself. When attachToParent is true,
        // parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.item_advisory_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The chip is looked up first. If it is missing, its id is the one reported and the
            // text views are not searched for.
            id = R.id.chipStatus;
            Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
            if (chipStatus == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            // All three children were found. The cast throws ClassCastException if rootView is not
            // a MaterialCardView.
            return new PreferenceItemBinding((MaterialCardView) rootView, chipStatus, tvSubTitle, tvText);
        }
        // getResourceName gives the id's resource name, such as <package>:id/tvText, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
