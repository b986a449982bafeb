/*
 * Wraps fragment_insurance_payment_status, whose LinearLayout root holds a single
 * PaymentStatusFailedWidgetView. inflate creates the tree, and bind finds that one widget by id.
 * bind returns the binding, or throws a NullPointerException naming the id when the widget is
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltanex.common.payments.view.PaymentStatusFailedWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_insurance_payment_status: the views its callers use, looked up by id. */
public final class FragmentInsurancePaymentStatusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PaymentStatusFailedWidgetView insurancePaymentStatusWidgetView;

    /**
     * Takes the views as given. bind is the path that passes a widget found under the same root it
     * stores.
     */
    public FragmentInsurancePaymentStatusBinding(@NonNull LinearLayout rootView, @NonNull PaymentStatusFailedWidgetView insurancePaymentStatusWidgetView) {
        this.rootView = rootView;
        this.insurancePaymentStatusWidgetView = insurancePaymentStatusWidgetView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInsurancePaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInsurancePaymentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but adds the root only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_insurance_payment_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInsurancePaymentStatusBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break can only mean insurancePaymentStatusWidgetView is missing, so
        // id always holds its id on the error path.
        missingId:
        {
            id = R.id.insurancePaymentStatusWidgetView;
            PaymentStatusFailedWidgetView insurancePaymentStatusWidgetView = ViewBindings.findChildViewById(rootView, id);
            if (insurancePaymentStatusWidgetView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentInsurancePaymentStatusBinding((LinearLayout) rootView, insurancePaymentStatusWidgetView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
