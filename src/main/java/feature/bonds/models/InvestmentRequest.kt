/*
 * Gson writes instrumentName and transactionType under snake_case keys, while amount keeps its
 * name; all three may be null.
 */
package feature.bonds.models

import com.google.gson.annotations.SerializedName

data class InvestmentRequest(
    val amount: Double?,
    @SerializedName("instrument_name")
    val instrumentName: String?,
    @SerializedName("transaction_type")
    val transactionType: String?
)
