/*
 * Binds the account-number and bank-name text views of payment_lumpsum_input_neft under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds both ids in turn
 * and throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout payment_lumpsum_input_neft: the views its callers use, looked up by id. */
public final class BankDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView accountNumber;

    @NonNull
    public final TextView bankName;

    public BankDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView accountNumber, @NonNull TextView bankName) {
        this.rootView = rootView;
        this.accountNumber = accountNumber;
        this.bankName = bankName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to derive layout params. Attaching is done by the
        // explicit addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.payment_lumpsum_input_neft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first miss. If both views were absent, the message would name only
        // paymentInputBankAccountNumber, because bankName is never searched for.
        missingId:
        {
            id = R.id.paymentInputBankAccountNumber;
            TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }
            id = R.id.paymentInputBankName;
            TextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }
            // This line throws ClassCastException when the root view is not a LinearLayout.
            return new BankDetailsBinding((LinearLayout) rootView, accountNumber, bankName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
