/*
 * Base for payment widget configs that tracks the expanded option and makes subclasses decide
 * scroll-to-option behaviour.
 */
package feature.payment.model.genericPayment

import app.config.WidgetConfig

abstract class BasePaymentWidgetConfig : WidgetConfig() {
    var currentlyExpandedId: Int?=null
    var paymentOptionIdentifier: Int? = null
    open fun isOptionExpanded(): Boolean = false
    abstract fun isScrollToOptionEnabled(): Boolean
}
