/*
 * Gson model for a validation result: an optional message, an icon and a CTA-enabled flag whose
 * null differs from false.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class ApiValidationResponse(
    @SerializedName("message")
     val message: IndTextData? = null,

    @SerializedName("icon")
     val icon: ImageUrl? = null,

    @SerializedName("is_cta_enabled")
     val isCtaEnabled: Boolean? = null
)
