/*
 * Exposes a card used as an add button, with a ConstraintLayout root, a MaterialCardView and an
 * AppCompatTextView, through final fields. bind finds the card and then the text by id and throws
 * at the first one missing. Both inflate overloads inflate item_policy_add_button_card and end in
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_policy_add_button_card: the views its callers use, looked up by id. */
public final class ItemPolicyAddButtonCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView tvButton;

    /**
     * Stores the three views as given; nothing here checks that they belong to the same layout.
     */
    public ItemPolicyAddButtonCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView, @NonNull AppCompatTextView tvButton) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvButton = tvButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPolicyAddButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPolicyAddButtonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout root, not parent, is returned. A true
        // attachToParent with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.item_policy_add_button_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPolicyAddButtonCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The card is looked up first; if both views are missing, the error names cardView
            // only.
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.tvButton;
            // The result must be an AppCompatTextView, since the assignment casts it.
            AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }
            // Reached only when both lookups succeed; the root must be a ConstraintLayout for the
            // cast.
            return new ItemPolicyAddButtonCardBinding((ConstraintLayout) rootView, cardView, tvButton);
        }
        // Turns the stored id into its resource name for the error, for example one ending in
        // id/tvButton when only the text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
