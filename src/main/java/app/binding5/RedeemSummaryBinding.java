/*
 * Groups the redemption summary views under typed final fields. The constructor only stores the
 * references it is given, and getRoot returns the FrameLayout. The binding adds no lookup,
 * inflation or checks of its own.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class RedeemSummaryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final MaterialButton confirmRedemption;

    @NonNull
    public final TextView creditableAmount;

    @NonNull
    public final TextView exitLoad;

    @NonNull
    public final TextView fundName;

    @NonNull
    public final TextView ltcgAmount;

    @NonNull
    public final TextView ltcgTax;

    @NonNull
    public final TextView redeemAmount;

    @NonNull
    public final TextView redeemUnits;

    @NonNull
    public final TextView stcgAmount;

    @NonNull
    public final TextView stcgTax;

    /**
     * Arguments must come in exactly this order; ten of them are TextViews or a button side by
     * side, so a swapped pair still compiles.
     */
    public RedeemSummaryBinding(@NonNull FrameLayout layout, @NonNull MaterialButton confirmRedemption, @NonNull TextView creditableAmount, @NonNull TextView exitLoad, @NonNull TextView fundName, @NonNull TextView ltcgAmount, @NonNull TextView ltcgTax, @NonNull TextView redeemAmount, @NonNull TextView redeemUnits, @NonNull TextView stcgAmount, @NonNull TextView stcgTax) {
        this.layout = layout;
        this.confirmRedemption = confirmRedemption;
        this.creditableAmount = creditableAmount;
        this.exitLoad = exitLoad;
        this.fundName = fundName;
        this.ltcgAmount = ltcgAmount;
        this.ltcgTax = ltcgTax;
        this.redeemAmount = redeemAmount;
        this.redeemUnits = redeemUnits;
        this.stcgAmount = stcgAmount;
        this.stcgTax = stcgTax;
    }

    /**
     * Returns the field named layout, which serves as root here in place of the rootView name the
     * other bindings use.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return layout;
    }
}
