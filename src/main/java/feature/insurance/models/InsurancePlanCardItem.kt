/*
 * Holds one insurance plan card as parsed by Gson from JSON, covering logo, two titles, a
 * call-to-action button, colors, a progress bar with its label, and an optional bordered caption.
 * Every property is nullable with a null default, so absent keys simply stay null. Implementing
 * InsuranceExploreItemInterface lets the card sit in a list of explore items.
 */
package feature.insurance.models

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * Colors are kept as raw strings and progress as a nullable Int with no range check here, so
 * whoever renders the card must parse and bound them.
 */
data class InsurancePlanCardItem(
    @SerializedName("type") val type: String? = null,
    @SerializedName("logo") val logo: ImageUrl? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("cta_bg_color") val ctaBgColor: String? = null,
    @SerializedName("button") val button: CtaDetails? = null,
    @SerializedName("card_bg_color") val cardBgColor: String? = null,
    @SerializedName("image_text") val imageText: IndTextData? = null,
    @SerializedName("progress") val progress: Int? = null,
    @SerializedName("progress_text") val progressText: IndTextData? = null,
    @SerializedName("progress_text_bg_color") val progressBgColor: String? = null,
    @SerializedName("progress_bar_color") val progressBarColor: String? = null,
    @SerializedName("card_border_color") val cardBorderColor: String? = null,
    @SerializedName("card_border_text") val cardBorderText: IndTextData? = null
) : InsuranceExploreItemInterface {
    /**
     * A getter with no backing field returns the same constant on every read, so Gson never writes
     * it out.
     */
    override val cardType: String
        get() = "insurance_grid_card"
}
