/*
 * Exposes the insurance empty-state card, with a MaterialCardView root and one Button, through
 * final fields. bind finds the button by id and throws if it is missing. Both inflate overloads
 * inflate insurance_empty_state and end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout insurance_empty_state: the views its callers use, looked up by id. */
public final class InsuranceEmptyStateBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final Button addPolicyButton;

    public InsuranceEmptyStateBinding(@NonNull MaterialCardView rootView, @NonNull Button addPolicyButton) {
        this.rootView = rootView;
        this.addPolicyButton = addPolicyButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static InsuranceEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsuranceEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the returned view is the card itself even when parent is
        // given. The card joins parent only through addView below.
        View root = inflater.inflate(R.layout.insurance_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsuranceEmptyStateBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Only one lookup is made, so a failure always reports addPolicyButton.
            id = R.id.addPolicyButton;
            Button addPolicyButton = ViewBindings.findChildViewById(rootView, id);
            if (addPolicyButton == null) {
                break missingId;
            }
            // The cast requires the layout root to be a MaterialCardView; any other root type
            // throws ClassCastException.
            return new InsuranceEmptyStateBinding((MaterialCardView) rootView, addPolicyButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
