package app.investment.payment;

import android.view.View;

import app.config2.PaymentWebviewFragment;
import feature.payment.ui.lumpsum.NetBankingWebViewActivity;

/**
 * Kind 0 reads the marker on NetBankingWebViewActivity; any other value, negative ones included,
 * falls through to PaymentWebviewFragment.
 */
public final class ViewLongClickListener implements View.OnLongClickListener {
    public final int kind;

    public ViewLongClickListener(int kind) {
        this.kind = kind;
    }

    // Every variant consumes the long press; the static reads only touch the owning class.
    @Override
    public final boolean onLongClick(View it) {
        switch (this.kind) {
            case 0: {
                int marker = NetBankingWebViewActivity.initMarker;
                return true;
            }
            default: {
                int marker = PaymentWebviewFragment.initMarker;
                return true;
            }
        }
    }
}
