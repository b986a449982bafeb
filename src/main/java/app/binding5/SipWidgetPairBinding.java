/*
 * Wraps two SipInvestmentWidgetView instances that the caller supplies. getRoot returns the first
 * widget; the binding itself places the second nowhere, so the caller must attach it separately if
 * it is not under the first.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;

import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView;

import androidx.viewbinding.ViewBinding;

public final class SipWidgetPairBinding implements ViewBinding {

    @NonNull
    public final SipInvestmentWidgetView firstWidget;

    @NonNull
    public final SipInvestmentWidgetView secondWidget;

    public SipWidgetPairBinding(
            @NonNull SipInvestmentWidgetView firstWidget,
            @NonNull SipInvestmentWidgetView secondWidget
    ) {
        this.firstWidget = firstWidget;
        this.secondWidget = secondWidget;
    }

    @Override
    @NonNull
    public View getRoot() {
        return firstWidget;
    }
}
