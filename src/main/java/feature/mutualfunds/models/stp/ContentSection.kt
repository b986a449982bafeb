package feature.mutualfunds.models.stp

import com.raltanex.common.model.NavlinkData
import rg.b_2

/**
 * switchData reuses the RoboStpData shape. Every section is optional and stays null when absent.
 */
data class ContentSection(
    @b_2("back_btn_navlink")
    val backBtnNavlink: NavlinkData? = null,
    @b_2("header_data")
    val headerData: List<HeaderFundData>? = null,
    @b_2("normal_stp_data")
    val normalStpData: NormalStpData? = null,
    @b_2("robo_stp_data")
    val roboStpData: RoboStpData? = null,
    @b_2("switch_data")
    val switchData: RoboStpData? = null,
    @b_2("stp_header_data")
    val stpHeaderData: StpFundSelectionHeaderData? = null

)
