/*
 * Gson request body pairing a mandate's numeric id with its status string.
 */
package feature.payment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MandateStatusRequest(
    @SerializedName("mandateId") val mandateId: Int,
    @SerializedName("mandateStatus") val mandateStatus: String
)
