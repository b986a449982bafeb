package payment.select.ui

import feature.payment.ui.paymentNew.model.PaymentMethodViewItem
import feature.payment.ui.paymentNew.selectpayment.SelectPaymentFragment

class PaymentMethodsUpdateAction(val fragment:SelectPaymentFragment) :
    Function1<List<PaymentMethodViewItem>?, Unit> {
    override fun invoke(methodItems: List<PaymentMethodViewItem>?) {
        // Views are cleared first, so each update replaces the list rather than appending to it.
        fragment.binding!!.footerLayout.removeAllViews()
        // methodItems must not be null; a null list throws after the footer has already been
        // cleared.
        methodItems!!.forEach { methodItem ->

            fragment.addPaymentMethodView(methodItem)
        }
    }
}
