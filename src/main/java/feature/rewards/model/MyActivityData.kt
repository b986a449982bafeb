/*
 * Describes one activity entry as parsed by Gson: a logo, a description, and a transaction date,
 * amount and type, with color strings for display.
 */
package feature.rewards.model

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

/**
 * txnTypeBgColor reads the key txn_bg_color. Every field is nullable, so absent keys stay null.
 */
data class MyActivityData(
    @SerializedName("logo") val logo: ImageData?,
    @SerializedName("description") val description: String?,
    @SerializedName("txn_date") val txnDate: String?,
    @SerializedName("txn_amount") val txnAmount: String?,
    @SerializedName("txn_amount_color") val txnAmountColor: String?,
    @SerializedName("txn_type") val txnType: String?,
    @SerializedName("txn_type_color") val txnTypeColor: String?,
    @SerializedName("txn_bg_color") val txnTypeBgColor: String?
)
