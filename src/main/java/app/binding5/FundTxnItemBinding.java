package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout fund_txn_item: the views its callers use, looked up by id. */
public final class FundTxnItemBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView transactionCardAmount;

    @NonNull
    public final AppCompatTextView transactionCardDate;

    @NonNull
    public final AppCompatTextView transactionCardType;

    @NonNull
    public final AppCompatTextView units;

    @NonNull
    public final AppCompatTextView folioNumber;

    @NonNull
    public final AppCompatTextView transactionCardStatus;

    public FundTxnItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView transactionCardAmount, @NonNull AppCompatTextView transactionCardDate, @NonNull AppCompatTextView transactionCardType, @NonNull AppCompatTextView units, @NonNull AppCompatTextView folioNumber, @NonNull AppCompatTextView transactionCardStatus) {
        this.rootView = rootView;
        this.transactionCardAmount = transactionCardAmount;
        this.transactionCardDate = transactionCardDate;
        this.transactionCardType = transactionCardType;
        this.units = units;
        this.folioNumber = folioNumber;
        this.transactionCardStatus = transactionCardStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FundTxnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FundTxnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fund_txn_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FundTxnItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.transactionCardAmount;
            AppCompatTextView transactionCardAmount = c.a_2.i(rootView, id);
            if (transactionCardAmount == null) {
                break missingId;
            }
            id = R.id.transactionCardDate;
            AppCompatTextView transactionCardDate = c.a_2.i(rootView, id);
            if (transactionCardDate == null) {
                break missingId;
            }
            id = R.id.transactionCardType;
            AppCompatTextView transactionCardType = c.a_2.i(rootView, id);
            if (transactionCardType == null) {
                break missingId;
            }
            id = R.id.units;
            AppCompatTextView units = c.a_2.i(rootView, id);
            if (units == null) {
                break missingId;
            }
            id = R.id.folioNumber;
            AppCompatTextView folioNumber = c.a_2.i(rootView, id);
            if (folioNumber == null) {
                break missingId;
            }
            id = R.id.transactionCardStatus;
            AppCompatTextView transactionCardStatus = c.a_2.i(rootView, id);
            if (transactionCardStatus == null) {
                break missingId;
            }
            return new FundTxnItemBinding((LinearLayout) rootView, transactionCardAmount, transactionCardDate, transactionCardType, units, folioNumber, transactionCardStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
