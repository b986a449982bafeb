/*
 * Provides a PaymentOptionsRecyclerView through createView for title, subtitle and CTA widgets. At
 * construction it gives that view the navigation listener, which may be null, and it reports the
 * matching widget type string.
 */
package payment.widgets

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.payment.widgets.PaymentOptionsRecyclerView
import feature.payment.ui.genericPayment.callback.PaymentsNavigationListener
import app.config.BaseWidget

import feature.payment.model.genericPayment.TitleSubtitleCtaWidgetConfig
class TitleSubtitleCtaWidgetFactory(
    context: Context,
    navigationListener: PaymentsNavigationListener?
) : BaseWidget<PaymentOptionsRecyclerView, TitleSubtitleCtaWidgetConfig>(context) {

    /**
     * The cast relies on widgetView being the PaymentOptionsRecyclerView that createView returns.
     * A null listener is assigned as is.
     */
    init {
        (widgetView as PaymentOptionsRecyclerView).navigationListener = navigationListener
    }

    override fun createView(context: Context): PaymentOptionsRecyclerView {
        return PaymentOptionsRecyclerView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.TITLE_SUBTITLE_CTA_WIDGET.type
    }
}
