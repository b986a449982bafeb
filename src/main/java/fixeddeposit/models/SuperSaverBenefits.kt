package fixeddeposit.models

import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * Any of the image, heading or description may be null independently.
 */
data class SuperSaverBenefits(
    @b_2("benefit_image") val benefitImage: ImageData?,
    @b_2("benefit_heading") val benefitHeading: String?,
    @b_2("benefit_description") val benefitDescription: String?
)
