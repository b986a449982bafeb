package feature.payment.ui.neobanktransaction.model

import rg.b_2

/**
 * Both fields may be null; neither is needed to build an instance.
 */
data class EvraBexErrorConfig(
    @b_2("message") val message: String? = null,
    @b_2("errorObj") val errorObj: ErrorObj? = null,
)
