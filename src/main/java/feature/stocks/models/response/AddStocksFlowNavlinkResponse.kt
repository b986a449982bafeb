package feature.stocks.models.response

import rg.b_2

/**
 * Both navlink and its android value default to null.
 */
data class AddStocksFlowNavlinkResponse(
    @b_2("navlink")
    val navlink: AddStocksFlowNavlinkData? = null
){
    data class AddStocksFlowNavlinkData(
        @b_2("android")
        val android: String? = null,
    )
}
