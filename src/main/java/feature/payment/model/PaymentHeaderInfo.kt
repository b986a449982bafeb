/*
 * Optional title and subtitle for a payment header, both null when absent.
 */
package feature.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentHeaderInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null
)
