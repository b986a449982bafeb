/*
 * ButtonCtaListener that reacts only to CTA clicks, forwarding them to the widget view's
 * viewListener. Every other callback is left empty.
 */
package paymentfailed

import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.model.Cta
import com.raltanex.common.payments.view.PaymentStatusFailedWidgetView
import payments.ButtonCtaListener

class PaymentFailedActionListener(private val view: PaymentStatusFailedWidgetView) :
  ButtonCtaListener {
  override fun onButtonClicked(data: ButtonCtaData) {}

  override fun onButtonLongClicked(data: ButtonCtaData) {}

  override fun onCtaClicked(cta: Cta) {
    // When viewListener is null, the click is dropped without any call.
    view.viewListener?.onCtaClicked(cta)
  }

  override fun onButtonRetried(data: ButtonCtaData) {}

  override fun onRefreshRequested() {}

  override fun onDismissed() {}
}
