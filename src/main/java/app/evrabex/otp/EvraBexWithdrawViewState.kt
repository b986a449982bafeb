/*
 * Immutable withdraw-page state: page config, error text, error-page config and a nullable loading
 * flag that defaults to false.
 */
package app.evrabex.otp

import feature.payment.ui.neobanktransaction.model.EvraBexErrorConfig
import feature.payment.ui.neobanktransaction.model.EvraBexWithdrawPageConfig

data class EvraBexWithdrawViewState(
    val data: EvraBexWithdrawPageConfig? = null,
    val error: String? = null,
    val errorPageData: EvraBexErrorConfig? = null,
    val loading: Boolean? = false
)
