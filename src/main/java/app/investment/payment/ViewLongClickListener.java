package app.investment.payment;

import android.view.View;

/**
 * Kind 0 serves NetBankingWebViewActivity; any other value, negative ones included, falls through
 * to PaymentWebviewFragment.
 */
public final class ViewLongClickListener implements View.OnLongClickListener {
    public final int kind;

    public ViewLongClickListener(int kind) {
        this.kind = kind;
    }

    // Every variant consumes the long press.
    @Override
    public final boolean onLongClick(View it) {
        switch (this.kind) {
            case 0: {
                return true;
            }
            default: {
                return true;
            }
        }
    }
}
