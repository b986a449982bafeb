/*
 * Groups the parsed content of the screen: a back-button navlink, a list of fund headers, a
 * selection header, and the normal, robo and switch payloads.
 */
package feature.mutualfunds.models.stp

import com.raltanex.common.model.NavlinkData
import com.google.gson.annotations.SerializedName

/**
 * switch_data reuses RoboStpData, so the robo and switch payloads share one shape; any of them may
 * be null.
 */
data class ContentSection(
    @SerializedName("back_btn_navlink")
    val backBtnNavlink: NavlinkData? = null,
    @SerializedName("header_data")
    val headerData: List<HeaderFundData>? = null,
    @SerializedName("normal_stp_data")
    val normalStpData: NormalStpData? = null,
    @SerializedName("robo_stp_data")
    val roboStpData: RoboStpData? = null,
    @SerializedName("switch_data")
    val switchData: RoboStpData? = null,
    @SerializedName("stp_header_data")
    val stpHeaderData: StpFundSelectionHeaderData? = null

)
