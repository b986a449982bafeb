/*
 * Replaces the fragment's footer payment-method views with the list passed to invoke, keeping list
 * order.
 */
package payment.select.ui

import feature.payment.ui.paymentNew.model.PaymentMethodViewItem
import feature.payment.ui.paymentNew.selectpayment.SelectPaymentFragment

class PaymentMethodsUpdateAction(val fragment:SelectPaymentFragment) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val methodItems = value as List<PaymentMethodViewItem>?
        fragment.binding!!.footerLayout.removeAllViews()
        // A null value throws here, after footerLayout has already been emptied.
        methodItems!!.forEach { methodItem ->

            SelectPaymentFragment.addPaymentMethodView(fragment, methodItem)
        }
    }
}
