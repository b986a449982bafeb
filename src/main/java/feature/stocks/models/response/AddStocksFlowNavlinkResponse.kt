/*
 * Wraps an optional navigation link, keeping only the Android string from its navlink object.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class AddStocksFlowNavlinkResponse(
    @SerializedName("navlink")
    val navlink: AddStocksFlowNavlinkData? = null
){
    data class AddStocksFlowNavlinkData(
        @SerializedName("android")
        val android: String? = null,
    )
}
