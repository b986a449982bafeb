package databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout item_trade_confirmation_dw, as TradeConfirmationAdapter builds it after
 * its own lookups: the status text and the root.
 */
public final class TradeItemBinding implements ViewBinding {
    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConstraintLayout rootView;

    public TradeItemBinding(@NonNull TextView statusText, @NonNull ConstraintLayout rootView) {
        this.statusText = statusText;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
