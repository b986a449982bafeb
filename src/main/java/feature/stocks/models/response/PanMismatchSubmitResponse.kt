package feature.stocks.models.response

import rg.b_2

/**
 * Same shape as PanMismatchScreenResponse, but data holds PanMismatchSubmitData instead.
 */
data class PanMismatchSubmitResponse(
    @b_2("msg") val msg: String? = null,
    @b_2("data") val data: PanMismatchSubmitData? = null,
    @b_2("status") val status: Boolean? = null
)
