package feature.payment.ui.neobanktransaction.model

import rg.b_2

/**
 * data defaults to null, so an empty config still constructs and holds nothing.
 */
data class EvraBexConfirmOtpConfig(
    @b_2("data")
    val data: EvraBexConfirmOtpData? = null
)
