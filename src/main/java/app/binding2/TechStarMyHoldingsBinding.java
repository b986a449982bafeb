package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout tech_star_my_holdings: the views its callers use, looked up by id. */
public final class TechStarMyHoldingsBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivHolding;

    @NonNull
    public final AppCompatTextView tvHoldingName;

    @NonNull
    public final AppCompatTextView tvHoldingTotal;

    @NonNull
    public final AppCompatTextView tvHoldingTotalChange;

    @NonNull
    public final AppCompatTextView tvHoldingQtyLabel;

    @NonNull
    public final AppCompatTextView tvHoldingQty;

    @NonNull
    public final AppCompatTextView tvHoldingCurrentLabel;

    @NonNull
    public final AppCompatTextView tvHoldingCurrent;

    @NonNull
    public final AppCompatTextView tvHoldingGainLossLabel;

    @NonNull
    public final AppCompatTextView tvHoldingGainLoss;

    public TechStarMyHoldingsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivHolding, @NonNull AppCompatTextView tvHoldingName, @NonNull AppCompatTextView tvHoldingTotal, @NonNull AppCompatTextView tvHoldingTotalChange, @NonNull AppCompatTextView tvHoldingQtyLabel, @NonNull AppCompatTextView tvHoldingQty, @NonNull AppCompatTextView tvHoldingCurrentLabel, @NonNull AppCompatTextView tvHoldingCurrent, @NonNull AppCompatTextView tvHoldingGainLossLabel, @NonNull AppCompatTextView tvHoldingGainLoss) {
        this.rootView = rootView;
        this.ivHolding = ivHolding;
        this.tvHoldingName = tvHoldingName;
        this.tvHoldingTotal = tvHoldingTotal;
        this.tvHoldingTotalChange = tvHoldingTotalChange;
        this.tvHoldingQtyLabel = tvHoldingQtyLabel;
        this.tvHoldingQty = tvHoldingQty;
        this.tvHoldingCurrentLabel = tvHoldingCurrentLabel;
        this.tvHoldingCurrent = tvHoldingCurrent;
        this.tvHoldingGainLossLabel = tvHoldingGainLossLabel;
        this.tvHoldingGainLoss = tvHoldingGainLoss;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TechStarMyHoldingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TechStarMyHoldingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tech_star_my_holdings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TechStarMyHoldingsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivHolding;
            AppCompatImageView ivHolding = c.a_2.i(rootView, id);
            if (ivHolding == null) {
                break missingId;
            }
            id = R.id.tvHoldingName;
            AppCompatTextView tvHoldingName = c.a_2.i(rootView, id);
            if (tvHoldingName == null) {
                break missingId;
            }
            id = R.id.tvHoldingTotal;
            AppCompatTextView tvHoldingTotal = c.a_2.i(rootView, id);
            if (tvHoldingTotal == null) {
                break missingId;
            }
            id = R.id.tvHoldingTotalChange;
            AppCompatTextView tvHoldingTotalChange = c.a_2.i(rootView, id);
            if (tvHoldingTotalChange == null) {
                break missingId;
            }
            id = R.id.tvHoldingQtyLabel;
            AppCompatTextView tvHoldingQtyLabel = c.a_2.i(rootView, id);
            if (tvHoldingQtyLabel == null) {
                break missingId;
            }
            id = R.id.tvHoldingQty;
            AppCompatTextView tvHoldingQty = c.a_2.i(rootView, id);
            if (tvHoldingQty == null) {
                break missingId;
            }
            id = R.id.tvHoldingCurrentLabel;
            AppCompatTextView tvHoldingCurrentLabel = c.a_2.i(rootView, id);
            if (tvHoldingCurrentLabel == null) {
                break missingId;
            }
            id = R.id.tvHoldingCurrent;
            AppCompatTextView tvHoldingCurrent = c.a_2.i(rootView, id);
            if (tvHoldingCurrent == null) {
                break missingId;
            }
            id = R.id.tvHoldingGainLossLabel;
            AppCompatTextView tvHoldingGainLossLabel = c.a_2.i(rootView, id);
            if (tvHoldingGainLossLabel == null) {
                break missingId;
            }
            id = R.id.tvHoldingGainLoss;
            AppCompatTextView tvHoldingGainLoss = c.a_2.i(rootView, id);
            if (tvHoldingGainLoss == null) {
                break missingId;
            }
            return new TechStarMyHoldingsBinding((LinearLayout) rootView, ivHolding, tvHoldingName, tvHoldingTotal, tvHoldingTotalChange, tvHoldingQtyLabel, tvHoldingQty, tvHoldingCurrentLabel, tvHoldingCurrent, tvHoldingGainLossLabel, tvHoldingGainLoss);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
