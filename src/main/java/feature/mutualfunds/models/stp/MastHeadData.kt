/*
 * Holds masthead content read from JSON through Gson, with title text, an equity zone's title,
 * description and colour, two images and a score object.
 */
package feature.mutualfunds.models.stp

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle any missing value.
 */
data class MastHeadData(
    @SerializedName("color_block") val colorBlock: ImageData? = null,
    @SerializedName("equity_zone_desc") val equityZoneDesc: String? = null,
    @SerializedName("equity_zone_title") val equityZoneTitle: String? = null,
    val pointer: ImageData? = null,
    @SerializedName("equity_zone_color") val equityZoneColor: String? = null,
    @SerializedName("robo_stp_score") val roboStpScore: StpScoreData? = null,
    val subtitle: String? = null,
    val title: String? = null
)
