package app.binding5;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** The "switched successfully" card of the SIP rebalance screen (successdirectswitchcard). */
public final class StockDetailBinderMain implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /** textSipHold: the SIP amount put on hold. */
    @NonNull
    public final TextView holdAmount;

    /** textSuccess: the switched amount. */
    @NonNull
    public final TextView successMessage;

    @NonNull
    public final TextView whyholdd;

    public StockDetailBinderMain(@NonNull ConstraintLayout rootView, @NonNull TextView holdAmount,
            @NonNull TextView successMessage, @NonNull TextView whyholdd) {
        this.rootView = rootView;
        this.holdAmount = holdAmount;
        this.successMessage = successMessage;
        this.whyholdd = whyholdd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
