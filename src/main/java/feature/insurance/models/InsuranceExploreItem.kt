/*
 * One explore-list card with a title, subtitle, logo, action and event, all of them nullable.
 */
package feature.insurance.models

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class InsuranceExploreItem(
    @SerializedName("cta") val cta: Cta?,
    @SerializedName("event") val eventData: EventData?,
    @SerializedName("logo") val logo: ImageUrl?,
    @SerializedName("sub_title") val subtitle: String?,
    @SerializedName("title") val title: String?,
) : InsuranceExploreItemInterface {
    /**
     * A getter with no backing field, so Gson never sets it and every item reports this card type.
     */
    override val cardType: String
        get() = "insurance_horizontal_card"
}
