package feature.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike basketId, message and status carry no SerializedName key; both may be null.
 */
data class UpiPaymentData(
    @SerializedName("basket_id") val basketId: String? = null,
    val message: String? = null,
    val status: Int? = null
)
