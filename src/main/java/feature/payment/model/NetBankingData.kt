/*
 * Gson model holding a basket id, signed URL and user id, each nullable.
 */
package feature.payment.model

import com.google.gson.annotations.SerializedName

data class NetBankingData(
    @SerializedName("basket_id") val basketId: Int?,
    @SerializedName("signed_url") val signedUrl: String?,
    @SerializedName("user_id") val userId: Int?
)
