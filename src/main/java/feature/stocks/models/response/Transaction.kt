/*
 * Gson-mapped transaction status, carrying the status text alongside its text and background color
 * strings, each nullable.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("statusColor")
    val statusColor: String? = null,
    @SerializedName("statusBgColor")
    val statusBgColor: String? = null,
    @SerializedName("status")
    val status: String? = null
)
