/*
 * Request body pairing a basket ID with a mandate ID, sent under snake_case JSON keys.
 */
package feature.payment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AttachMandateRequest(
    @SerializedName("basket_id") val basketId: Int,
    @SerializedName("mandate_id") val mandateId: Int,
)
