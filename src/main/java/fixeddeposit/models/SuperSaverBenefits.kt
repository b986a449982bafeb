/*
 * Gson fills one benefit's ImageData, heading and description, and each of these is nullable and
 * may be missing.
 */
package fixeddeposit.models

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

data class SuperSaverBenefits(
    @SerializedName("benefit_image") val benefitImage: ImageData?,
    @SerializedName("benefit_heading") val benefitHeading: String?,
    @SerializedName("benefit_description") val benefitDescription: String?
)
