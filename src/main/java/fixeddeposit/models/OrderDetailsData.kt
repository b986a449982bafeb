package fixeddeposit.models

import rg.b_2

/**
 * Both fields are nullable, so a heading may arrive without a value.
 */
data class OrderDetailsData(
    @b_2("heading") val heading: String?,
    @b_2("value") val value: String?
)
