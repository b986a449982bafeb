/*
 * Gson-mapped riskometer card holding meter and pointer images, a zone title with its color, title
 * and body text, and a meter score.
 */
package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "body" fills description, and tab has no annotation and is a var, so it can change
 * after parsing.
 */
data class IndRiskometerCard(
    @SerializedName("meter_block") val meterBlock: ImageData? = null,
    @SerializedName("zone_color") val zoneColor: String? = null,
    @SerializedName("zone_title") val zoneTitle: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val description: String? = null,
    @SerializedName("pointer") val pointer: ImageData? = null,
    @SerializedName("meter_score") val meterScore: MeterScore? = null,
    var tab: Int? = null
)
