package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;

import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView;

import a3.a_2;

/**
 * Binds two widget views with no separate container. getRoot returns firstWidget, so secondWidget
 * is never the root.
 */
public final class SipWidgetPairBinding implements a_2 {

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
