/*
 * Binds the cheque_input layout: two bank text views, a logo image, a cheque text field and two
 * buttons under a LinearLayout root. inflate creates the tree and hands it to bind. bind looks the
 * views up in one order but passes them to the constructor in a different order, so the two orders
 * must be kept in step whenever a view is added or removed.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout cheque_input: the views its callers use, looked up by id. */
public final class ChequeInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textBankName;

    @NonNull
    public final TextView textBankAcNumber;

    @NonNull
    public final ImageView bankLogoImage;

    @NonNull
    public final MaterialButton buttonContinue;

    @NonNull
    public final TextInputEditText paymentInputCheque;

    @NonNull
    public final MaterialButton buttonDoItLater;

    /**
     * The parameter order (image, two buttons, edit text, account number, bank name) differs from
     * both the field order and the lookup order in bind. The two TextView parameters share a type,
     * and so do the two MaterialButton parameters. Passing either pair swapped still compiles and
     * binds the wrong view with no error.
     */
    public ChequeInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankLogoImage, @NonNull MaterialButton buttonContinue, @NonNull MaterialButton buttonDoItLater, @NonNull TextInputEditText paymentInputCheque, @NonNull TextView textBankAcNumber, @NonNull TextView textBankName) {
        this.rootView = rootView;
        this.textBankName = textBankName;
        this.textBankAcNumber = textBankAcNumber;
        this.bankLogoImage = bankLogoImage;
        this.buttonContinue = buttonContinue;
        this.paymentInputCheque = paymentInputCheque;
        this.buttonDoItLater = buttonDoItLater;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChequeInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChequeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The explicit addView attaches the root, and it
        // fails with NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.cheque_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChequeInputBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom and stop at the first miss. For example, if textBankName is
        // absent, id still holds its id, the five later lookups are skipped, and the exception
        // names textBankName.
        missingId:
        {
            id = R.id.textBankName;
            TextView textBankName = ViewBindings.findChildViewById(rootView, id);
            if (textBankName == null) {
                break missingId;
            }
            id = R.id.textBankAcNumber;
            TextView textBankAcNumber = ViewBindings.findChildViewById(rootView, id);
            if (textBankAcNumber == null) {
                break missingId;
            }
            id = R.id.bankLogoImage;
            ImageView bankLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (bankLogoImage == null) {
                break missingId;
            }
            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }
            id = R.id.paymentInputCheque;
            // Declared as TextInputEditText, so a view of another class under this id raises
            // ClassCastException at this assignment rather than failing the null check.
            TextInputEditText paymentInputCheque = ViewBindings.findChildViewById(rootView, id);
            if (paymentInputCheque == null) {
                break missingId;
            }
            id = R.id.buttonDoItLater;
            MaterialButton buttonDoItLater = ViewBindings.findChildViewById(rootView, id);
            if (buttonDoItLater == null) {
                break missingId;
            }
            // The arguments are reordered here to match the constructor, not the lookup order
            // above. The cast throws ClassCastException if the root is not a LinearLayout.
            return new ChequeInputBinding((LinearLayout) rootView, bankLogoImage, buttonContinue, buttonDoItLater, paymentInputCheque, textBankAcNumber, textBankName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
