/*
 * Wraps the paywall_type2_card layout, whose LinearLayout root must contain one MaterialCardView.
 * Both inflate overloads defer attaching and pass the root to bind, which resolves the card id and
 * either returns the binding or throws, naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout paywall_type2_card: the views its callers use, looked up by id. */
public final class PaywallType2CardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cardViewPaywall2;

    public PaywallType2CardBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardViewPaywall2) {
        this.rootView = rootView;
        this.cardViewPaywall2 = cardViewPaywall2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaywallType2CardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaywallType2CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root, not parent; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.paywall_type2_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaywallType2CardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The only required child, so any failure names cardViewPaywall2.
            id = R.id.cardViewPaywall2;
            MaterialCardView cardViewPaywall2 = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPaywall2 == null) {
                break missingId;
            }
            // Throws ClassCastException if the supplied root is not a LinearLayout.
            return new PaywallType2CardBinding((LinearLayout) rootView, cardViewPaywall2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers never get a binding without its card.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
