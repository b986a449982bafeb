package feature.stocks.models.request

import rg.b_2

/**
 * The single flag has no default, so every caller must choose a value.
 */
data class ConnectBrokerOptionsRequest(
    @b_2("other_brokers")
    val otherBrokers: Boolean,
)
