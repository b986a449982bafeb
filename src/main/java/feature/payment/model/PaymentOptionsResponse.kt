/*
 * Wraps PaymentOptionData in a nullable data field and nests PaymentMode.
 */
package feature.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentOptionsResponse(
    val data: PaymentOptionData? = null
) {
    /**
     * Three properties map to snake_case keys; maxLimit is text, not a number.
     */
    data class PaymentMode(
        @SerializedName("api_endpoint")
        val apiEndpoint: String?,
        val enabled: Boolean?,
        val id: Int,
        @SerializedName("limit_message")
        val limitMessage: String?,
        @SerializedName("max_limit")
        val maxLimit: String?,
        val name: String
    )
}
