/*
 * Binds the inflated fragment_kyc_digio_verification layout to a typed object holding its root
 * LinearLayout, the manual-option text view and the proceed button. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up each child by id and throws with the missing
 * id's name when either is absent.
 */
package com.raltanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_kyc_digio_verification: the views its callers use, looked up by id. */
public final class FragmentKycDigioVerificationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvKycDigioManual;

    @NonNull
    public final MaterialButton btnKycDigioProceed;

    public FragmentKycDigioVerificationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvKycDigioManual, @NonNull MaterialButton btnKycDigioProceed) {
        this.rootView = rootView;
        this.tvKycDigioManual = tvKycDigioManual;
        this.btnKycDigioProceed = btnKycDigioProceed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKycDigioVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKycDigioVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root that bind needs; the parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_kyc_digio_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKycDigioVerificationBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.tvKycDigioManual;
            AppCompatTextView tvKycDigioManual = ViewBindings.findChildViewById(rootView, id);
            if (tvKycDigioManual == null) {
                break missingId;
            }
            id = R.id.btnKycDigioProceed;
            MaterialButton btnKycDigioProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnKycDigioProceed == null) {
                break missingId;
            }
            // This is reached only when both lookups succeed; the root is cast without a check, so
            // a root that is not a LinearLayout throws ClassCastException.
            return new FragmentKycDigioVerificationBinding((LinearLayout) rootView, tvKycDigioManual, btnKycDigioProceed);
        }
        // Only a break reaches this point; the full resource name of the missing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
