/*
 * Holds a parsed graph payload: a nullable data block of dated value series and rate figures,
 * filled by Gson from the JSON keys named in each annotation. A key absent from the JSON leaves
 * its field null. The outer wrapper reads its block from the key data.
 */
package fixeddeposit.models.myfddetail

import com.google.gson.annotations.SerializedName

data class FdPortfolioGraphResponse(
    val data: FdPortfolioGraphData?
) {
    data class FdPortfolioGraphData(
        @SerializedName("inflation_amount") val inflationAmount: List<CurrentValue>?,
        @SerializedName("liquid_amount") val liquidfundAmount: List<CurrentValue>?,
        @SerializedName("fd_amount") val fdAmount: List<CurrentValue>?,
        @SerializedName("fd_xirr") val fdXirr: Double?,
        @SerializedName("vs_liquid_xirr") val liquidXirr: Double?,
        @SerializedName("vs_inflation_xirr") val inflationXirr: Double?,
        @SerializedName("updated_on") val updatedOn: String?,
        @SerializedName("rd_xirr") val rdXirr: Double?,
        @SerializedName("rd_amount") val rdAmount: List<CurrentValue>?,
        @SerializedName("fdorRd") val fdOrRd: String?
    )
    {
        /**
         * One point of a series; date stays a raw string and is not parsed here.
         */
        data class CurrentValue(
            val date: String?,
            val value: Double?
        )
    }
}
