/*
 * Gson-mapped response for a remittance status screen, carrying display text, card details,
 * withdrawal identifiers, polling flags and an optional call-to-action, all nullable so absent
 * keys stay null.
 */
package feature.stocks.models.response

import com.raltanex.common.investments.model.StatusScreenCardDetail
import com.google.gson.annotations.SerializedName

data class SbmRemittanceStatusResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("card_details")
    val cardDetails: StatusScreenCardDetail?,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("withdrawal_id")
    val withdrawalId: String? = null,
    @SerializedName("isFurtherPollable")
    val isFurtherPollable: Boolean? = null,
    @SerializedName("checkStatusEnabled")
    val checkStatusEnabled: Boolean? = null,
    @SerializedName("cta_config")
    val ctaConfig: CtaConfig? = null,
    val lottie: String? = null
) {
    data class CtaConfig(
        @SerializedName("nav_link")
        val navLink: String? = null,
        @SerializedName("tittle")
        val title: String? = null
    )
}
