/*
 * Wraps the CardView of layout fund_txn_item and the six TextViews inside it. inflate builds the
 * view tree and hands it to bind. bind finds each TextView by id, throws a NullPointerException
 * naming the first id it cannot find, and otherwise builds the binding through the constructor,
 * which takes the views in its own order.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fund_txn_item: the views its callers use, looked up by id. */
public final class FundTxnItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView transactionCardAmount;

    @NonNull
    public final TextView transactionCardDate;

    @NonNull
    public final TextView transactionCardType;

    @NonNull
    public final TextView units;

    @NonNull
    public final TextView folioNumber;

    @NonNull
    public final TextView transactionCardStatus;

    /**
     * The parameters after the root are in alphabetical order, from folioNumber to units, which
     * differs from both the field order and bind's lookup order. All six are TextView, so swapping
     * two arguments compiles and silently puts text in the wrong view.
     */
    public FundTxnItemBinding(@NonNull CardView rootView, @NonNull TextView folioNumber, @NonNull TextView transactionCardAmount, @NonNull TextView transactionCardDate, @NonNull TextView transactionCardStatus, @NonNull TextView transactionCardType, @NonNull TextView units) {
        this.rootView = rootView;
        this.folioNumber = folioNumber;
        this.transactionCardAmount = transactionCardAmount;
        this.transactionCardDate = transactionCardDate;
        this.transactionCardStatus = transactionCardStatus;
        this.transactionCardType = transactionCardType;
        this.units = units;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FundTxnItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FundTxnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. Attaching is done below, so the
        // return value stays the card itself, not the parent.
        View root = inflater.inflate(R.layout.fund_txn_item, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FundTxnItemBinding bind(@NonNull View rootView) {
        // After a break, id holds the one lookup that failed, which the error message uses.
        int id;
        missingId:
        {
            id = R.id.transactionCardAmount;
            TextView transactionCardAmount = ViewBindings.findChildViewById(rootView, id);
            if (transactionCardAmount == null) {
                break missingId;
            }
            id = R.id.transactionCardDate;
            TextView transactionCardDate = ViewBindings.findChildViewById(rootView, id);
            if (transactionCardDate == null) {
                break missingId;
            }
            id = R.id.transactionCardType;
            TextView transactionCardType = ViewBindings.findChildViewById(rootView, id);
            if (transactionCardType == null) {
                break missingId;
            }
            id = R.id.units;
            TextView units = ViewBindings.findChildViewById(rootView, id);
            if (units == null) {
                break missingId;
            }
            id = R.id.folioNumber;
            TextView folioNumber = ViewBindings.findChildViewById(rootView, id);
            if (folioNumber == null) {
                break missingId;
            }
            id = R.id.transactionCardStatus;
            TextView transactionCardStatus = ViewBindings.findChildViewById(rootView, id);
            if (transactionCardStatus == null) {
                break missingId;
            }
            // Reorders the found views into the constructor's alphabetical order. The root cast
            // throws ClassCastException if the layout's top element is not a CardView.
            return new FundTxnItemBinding((CardView) rootView, folioNumber, transactionCardAmount, transactionCardDate, transactionCardStatus, transactionCardType, units);
        }
        // With units and folioNumber both absent, the message names units, because units is
        // searched first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
