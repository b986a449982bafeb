/*
 * Describes a market signal widget with a header icon and title, an equity zone's title,
 * description and color, a color block and pointer image, a robo STP score, a tooltip and an
 * expandable flag.
 */
package feature.mutualfunds.models.stp

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep these defaults; isWidgetOpen has no mapped key and starts false.
 */
data class MarketSignalData(
    @SerializedName("header_icon")
    val headerIcon: ImageData? = null,
    @SerializedName("header_title")
    val headerTitle: String? = null,
    @SerializedName("color_block")
    val colorBlock: ImageData? = null,
    @SerializedName("equity_zone_desc")
    val equityZoneDesc: String? = null,
    @SerializedName("equity_zone_title")
    val equityZoneTitle: String? = null,
    val pointer: ImageData? = null,
    @SerializedName("equity_zone_color")
    val equityZoneColor: String? = null,
    @SerializedName("robo_stp_score")
    val roboStpScore: StpScoreData? = null,
    val subtitle: String? = null,
    @SerializedName("tool_tip")
    val toolTip: ToolTipData? = null,
    @SerializedName("is_expandable")
    val isExpandable: Boolean? = null,
    var isWidgetOpen: Boolean? = false

)
