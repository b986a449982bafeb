package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout trade_detail: the views its callers use, looked up by id. */
public final class TradeDetailBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatTextView textOrderTitle;

    @NonNull
    public final AppCompatTextView textSuccessMessage;

    @NonNull
    public final AppCompatTextView textType;

    @NonNull
    public final AppCompatTextView textCompanyName;

    @NonNull
    public final AppCompatTextView textOrderDate;

    @NonNull
    public final AppCompatTextView textUnitBought;

    @NonNull
    public final AppCompatTextView textPrice;

    @NonNull
    public final AppCompatTextView orderValue;

    @NonNull
    public final AppCompatTextView textBrokerValue;

    public TradeDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageBack, @NonNull AppCompatTextView textOrderTitle, @NonNull AppCompatTextView textSuccessMessage, @NonNull AppCompatTextView textType, @NonNull AppCompatTextView textCompanyName, @NonNull AppCompatTextView textOrderDate, @NonNull AppCompatTextView textUnitBought, @NonNull AppCompatTextView textPrice, @NonNull AppCompatTextView orderValue, @NonNull AppCompatTextView textBrokerValue) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.textOrderTitle = textOrderTitle;
        this.textSuccessMessage = textSuccessMessage;
        this.textType = textType;
        this.textCompanyName = textCompanyName;
        this.textOrderDate = textOrderDate;
        this.textUnitBought = textUnitBought;
        this.textPrice = textPrice;
        this.orderValue = orderValue;
        this.textBrokerValue = textBrokerValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.trade_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.imageBack;
            AppCompatImageView imageBack = c.a_2.i(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.textOrderTitle;
            AppCompatTextView textOrderTitle = c.a_2.i(rootView, id);
            if (textOrderTitle == null) {
                break missingId;
            }
            id = R.id.textSuccessMessage;
            AppCompatTextView textSuccessMessage = c.a_2.i(rootView, id);
            if (textSuccessMessage == null) {
                break missingId;
            }
            id = R.id.textType;
            AppCompatTextView textType = c.a_2.i(rootView, id);
            if (textType == null) {
                break missingId;
            }
            id = R.id.textCompanyName;
            AppCompatTextView textCompanyName = c.a_2.i(rootView, id);
            if (textCompanyName == null) {
                break missingId;
            }
            id = R.id.textOrderDate;
            AppCompatTextView textOrderDate = c.a_2.i(rootView, id);
            if (textOrderDate == null) {
                break missingId;
            }
            id = R.id.textUnitBought;
            AppCompatTextView textUnitBought = c.a_2.i(rootView, id);
            if (textUnitBought == null) {
                break missingId;
            }
            id = R.id.textPrice;
            AppCompatTextView textPrice = c.a_2.i(rootView, id);
            if (textPrice == null) {
                break missingId;
            }
            id = R.id.orderValue;
            AppCompatTextView orderValue = c.a_2.i(rootView, id);
            if (orderValue == null) {
                break missingId;
            }
            id = R.id.textBrokerValue;
            AppCompatTextView textBrokerValue = c.a_2.i(rootView, id);
            if (textBrokerValue == null) {
                break missingId;
            }
            return new TradeDetailBinding((LinearLayout) rootView, imageBack, textOrderTitle, textSuccessMessage, textType, textCompanyName, textOrderDate, textUnitBought, textPrice, orderValue, textBrokerValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
