/*
 * Holds the views of one holdings row in a RelativeLayout: an image, a name, value and label text
 * pairs for quantity, current value and gain or loss, and a total with its change. The caller
 * finds each view and passes it to the single constructor, which only stores it and exposes the
 * root.
 */
package app.binding2;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** Binding for TechStarMyHoldings: the views its caller looks up, in the order it passes them. */
public final class TechStarMyHoldingsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivHolding;

    @NonNull
    public final TextView tvHoldingCurrent;

    @NonNull
    public final TextView tvHoldingCurrentLabel;

    @NonNull
    public final TextView tvHoldingGainLoss;

    @NonNull
    public final TextView tvHoldingGainLossLabel;

    @NonNull
    public final TextView tvHoldingName;

    @NonNull
    public final TextView tvHoldingQty;

    @NonNull
    public final TextView tvHoldingQtyLabel;

    @NonNull
    public final TextView tvHoldingTotal;

    @NonNull
    public final TextView tvHoldingTotalChange;

    /**
     * Assigns the eleven arguments to their fields one for one. Nothing is looked up or validated,
     * so a view passed in the wrong argument slot ends up under the wrong field.
     */
    public TechStarMyHoldingsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivHolding, @NonNull TextView tvHoldingCurrent, @NonNull TextView tvHoldingCurrentLabel, @NonNull TextView tvHoldingGainLoss, @NonNull TextView tvHoldingGainLossLabel, @NonNull TextView tvHoldingName, @NonNull TextView tvHoldingQty, @NonNull TextView tvHoldingQtyLabel, @NonNull TextView tvHoldingTotal, @NonNull TextView tvHoldingTotalChange) {
        this.rootView = rootView;
        this.ivHolding = ivHolding;
        this.tvHoldingCurrent = tvHoldingCurrent;
        this.tvHoldingCurrentLabel = tvHoldingCurrentLabel;
        this.tvHoldingGainLoss = tvHoldingGainLoss;
        this.tvHoldingGainLossLabel = tvHoldingGainLossLabel;
        this.tvHoldingName = tvHoldingName;
        this.tvHoldingQty = tvHoldingQty;
        this.tvHoldingQtyLabel = tvHoldingQtyLabel;
        this.tvHoldingTotal = tvHoldingTotal;
        this.tvHoldingTotalChange = tvHoldingTotalChange;
    }

    /**
     * Returns the RelativeLayout given as rootView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
