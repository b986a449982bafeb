package feature.stocks.models.response

import rg.b_2

/**
 * All fields default to null, so a null status is neither true nor false.
 */
data class PanMismatchScreenResponse(
    @b_2("msg") val msg: String? = null,
    @b_2("data") val data: PanMismatchScreenData? = null,
    @b_2("status") val status: Boolean? = null
)
