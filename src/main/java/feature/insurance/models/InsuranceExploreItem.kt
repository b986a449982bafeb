package feature.insurance.models

import com.raltanex.common.model.ImageUrl
import rg.b_2

data class InsuranceExploreItem(
    @b_2("cta") val cta: Cta?,
    @b_2("event") val eventData: EventData?,
    @b_2("logo") val logo: ImageUrl?,
    @b_2("sub_title") val subtitle: String?,
    @b_2("title") val title: String?,
) : InsuranceExploreItemInterface {
    /**
     * This is a fixed value, not read from the payload, so every item reports the same card type.
     */
    override val cardType: String
        get() = "insurance_horizontal_card"
}
