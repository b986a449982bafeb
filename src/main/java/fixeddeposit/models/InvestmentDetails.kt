/*
 * Groups a heading with its list of InvestmentDataItem rows; Gson fills investmentData from
 * investment_data.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class InvestmentDetails(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("investment_data")
    val investmentData: List<InvestmentDataItem>?,
)
