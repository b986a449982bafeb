package feature.payment.ui.neobanktransaction.model

import rg.b_2

/**
 * Every field may be null, including validations, so Input() is valid.
 */
data class Input(
    @b_2("type")
    val type: String? = null,
    @b_2("apiKey")
    val apiKey: String? = null,
    @b_2("placeholder")
    val placeholder: String? = null,
    @b_2("validations")
    val validations: Validations? = null
)
