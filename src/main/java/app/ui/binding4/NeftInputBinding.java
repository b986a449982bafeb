package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout neft_input: the views its callers use, looked up by id. */
public final class NeftInputBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final View bankDetails;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final AppCompatTextView neftReference;

    @NonNull
    public final View newInvestment;

    public NeftInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView amount, @NonNull View bankDetails, @NonNull MaterialButton continueButton, @NonNull AppCompatTextView neftReference, @NonNull View newInvestment) {
        this.rootView = rootView;
        this.amount = amount;
        this.bankDetails = bankDetails;
        this.continueButton = continueButton;
        this.neftReference = neftReference;
        this.newInvestment = newInvestment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NeftInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NeftInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.neft_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NeftInputBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.amount;
            AppCompatTextView amount = c.a_2.i(rootView, id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.bankDetails;
            View bankDetails = c.a_2.i(rootView, id);
            if (bankDetails == null) {
                break missingId;
            }
            id = R.id.continueButton;
            MaterialButton continueButton = c.a_2.i(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.neftReference;
            AppCompatTextView neftReference = c.a_2.i(rootView, id);
            if (neftReference == null) {
                break missingId;
            }
            id = R.id.newInvestment;
            View newInvestment = c.a_2.i(rootView, id);
            if (newInvestment == null) {
                break missingId;
            }
            return new NeftInputBinding((LinearLayout) rootView, amount, bankDetails, continueButton, neftReference, newInvestment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
