/*
 * Nullable title, subtitle and placeholder text heading the net banking bank list.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class NetBankingHeader(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null
)
