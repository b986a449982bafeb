package feature.stocks.models.response

import rg.b_2

/**
 * data defaults to null, so callers must handle a response with no screen data.
 */
data class BrokerConnectScreenResponse(
    @b_2("data") val data: BrokerConnectScreenData? = null
)
