/*
 * Gives typed access to the views of the neft_input layout. The inflate overloads load the layout,
 * optionally add it to a parent, and pass its root to bind. bind looks up each required child by
 * id in a fixed order, wraps the bank_indo child in its own BankDetailsBinding, and throws naming
 * the first id it cannot find. The constructor only stores the references it is given, so code
 * that calls it directly must supply views it has already found.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.rengwuxian.materialedittext.MaterialEditText;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout neft_input: the NEFT payment step with the chosen bank (the included
 * bank_indo block), the reference field, the amount text and the two actions.
 */
public final class NeftInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BankDetailsBinding bankDetails;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final MaterialEditText neftReference;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView newInvestment;

    /**
     * Public and unchecked: it assigns the six references as passed and does no lookup.
     */
    public NeftInputBinding(@NonNull LinearLayout rootView, @NonNull BankDetailsBinding bankDetails, @NonNull Button continueButton, @NonNull MaterialEditText neftReference, @NonNull TextView amount, @NonNull TextView newInvestment) {
        this.rootView = rootView;
        this.bankDetails = bankDetails;
        this.continueButton = continueButton;
        this.neftReference = neftReference;
        this.amount = amount;
        this.newInvestment = newInvestment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NeftInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root sits outside any hierarchy
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NeftInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, so the returned View is the layout's
        // own root and not the parent, which is what bind needs; attaching is then done with
        // addView. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.neft_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NeftInputBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the search, so a break leaves id holding the first
        // id that was not found, and the lines after the block turn it into the message.
        missingId:
        {
            id = R.id.bank_indo;
            View bankInfo = ViewBindings.findChildViewById(rootView, id);
            if (bankInfo == null) {
                break missingId;
            }
            // BankDetailsBinding.bind runs its own lookups inside the bank_indo view and may throw
            // for its own missing children before the remaining ids are checked.
            BankDetailsBinding bankDetails = BankDetailsBinding.bind(bankInfo);
            id = R.id.lumpsumPaymentMethodContinue;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.paymentInputNeft;
            MaterialEditText neftReference = ViewBindings.findChildViewById(rootView, id);
            if (neftReference == null) {
                break missingId;
            }
            id = R.id.paymentInputNeftAmount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.portfolioEmptyNewInvestment;
            TextView newInvestment = ViewBindings.findChildViewById(rootView, id);
            if (newInvestment == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new NeftInputBinding((LinearLayout) rootView, bankDetails, continueButton, neftReference, amount, newInvestment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
