/*
 * Gson request body for adding a mandate, made of a sip_id, an amount and a start_date, all
 * nullable.
 */
package feature.payment.model.mandate.generic

import com.google.gson.annotations.SerializedName

data class AddMandatePostRequest (
    @SerializedName("sip_id") val sipId: Long? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("start_date") val startDate: String? = null
)
