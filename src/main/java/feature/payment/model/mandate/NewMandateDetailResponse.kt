/*
 * Wraps mandate details found under the JSON key data, which is null when that key is absent.
 */
package feature.payment.model.mandate

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewMandateDetailResponse(
    @SerializedName("data") val mandateDetailData: MandateDetailResponse? = null
)
