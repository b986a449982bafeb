package feature.stocks.models.response

import rg.b_2

/**
 * The value is typed Any?, so readers must check its runtime type before using it.
 */
data class VariablesItem(
    @b_2("value") val value: Any? = null,
    @b_2("key") val key: String? = null
)
