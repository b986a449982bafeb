package feature.mutualfunds.models.stp

import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * isWidgetOpen is the only unannotated, mutable field and defaults to false rather than null. It
 * is a constructor property, so toggling it changes equals and hashCode.
 */
data class MarketSignalData(
    @b_2("header_icon")
    val headerIcon: ImageData? = null,
    @b_2("header_title")
    val headerTitle: String? = null,
    @b_2("color_block")
    val colorBlock: ImageData? = null,
    @b_2("equity_zone_desc")
    val equityZoneDesc: String? = null,
    @b_2("equity_zone_title")
    val equityZoneTitle: String? = null,
    val pointer: ImageData? = null,
    @b_2("equity_zone_color")
    val equityZoneColor: String? = null,
    @b_2("robo_stp_score")
    val roboStpScore: StpScoreData? = null,
    val subtitle: String? = null,
    @b_2("tool_tip")
    val toolTip: ToolTipData? = null,
    @b_2("is_expandable")
    val isExpandable: Boolean? = null,
    var isWidgetOpen: Boolean? = false

)
