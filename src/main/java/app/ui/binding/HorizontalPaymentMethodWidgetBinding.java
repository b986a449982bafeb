/*
 * Gives typed access to the payment options list and the two call-to-action buttons of the
 * horizontal_payment_method_widget layout. inflate passes the inflated root to bind. bind finds
 * rvPaymentsOptions, then paymentsOptionsCta, then otherOptionCta, and throws on the first one
 * missing, so a returned binding has all three set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout horizontal_payment_method_widget: the views its callers use, looked up by id. */
public final class HorizontalPaymentMethodWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvPaymentsOptions;

    @NonNull
    public final MaterialButton paymentsOptionsCta;

    @NonNull
    public final MaterialButton otherOptionCta;

    public HorizontalPaymentMethodWidgetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPaymentsOptions, @NonNull MaterialButton paymentsOptionsCta, @NonNull MaterialButton otherOptionCta) {
        this.rootView = rootView;
        this.rvPaymentsOptions = rvPaymentsOptions;
        this.paymentsOptionsCta = paymentsOptionsCta;
        this.otherOptionCta = otherOptionCta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is left detached and its XML layout params are not applied.
     */
    @NonNull
    public static HorizontalPaymentMethodWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalPaymentMethodWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only parent's type is used here, to make layout params. Attaching is a separate step,
        // and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.horizontal_payment_method_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalPaymentMethodWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before each lookup, so the throw below can report the one that
            // failed.
            id = R.id.rvPaymentsOptions;
            RecyclerView rvPaymentsOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentsOptions == null) {
                break missingId;
            }
            id = R.id.paymentsOptionsCta;
            // Both buttons are MaterialButton. A view of another type under this id throws
            // ClassCastException at the assignment instead of reaching the missing-id path.
            MaterialButton paymentsOptionsCta = ViewBindings.findChildViewById(rootView, id);
            if (paymentsOptionsCta == null) {
                break missingId;
            }
            id = R.id.otherOptionCta;
            MaterialButton otherOptionCta = ViewBindings.findChildViewById(rootView, id);
            if (otherOptionCta == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout.
            return new HorizontalPaymentMethodWidgetBinding((LinearLayout) rootView, rvPaymentsOptions, paymentsOptionsCta, otherOptionCta);
        }
        // Example: if only otherOptionCta is absent, the list and the first button are found and
        // the message ends in id/otherOptionCta.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
