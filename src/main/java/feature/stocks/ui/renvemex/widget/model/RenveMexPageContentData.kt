/*
 * Gson model for the RenveMex page body: two headings, AutoTrackBenefit items, a how-it-works
 * image, a note and a CTA, read from snake_case keys; every field is nullable.
 */
package feature.stocks.ui.renvemex.widget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class RenveMexPageContentData(
    @SerializedName("heading_one")
    val headingOne: String? = null,
    @SerializedName("auto_track_benefits")
    val autoTrackBenefits: List<AutoTrackBenefit>? = null,
    @SerializedName("heading_two")
    val headingTwo: String? = null,
    @SerializedName("how_it_works_image")
    val howItWorksImage: IconData? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null
)
