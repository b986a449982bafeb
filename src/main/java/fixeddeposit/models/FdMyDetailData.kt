package fixeddeposit.models

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.payments.model.ImageData
import fixeddeposit.models.portfolio.FdOptions
import rg.b_2

/**
 * Every property is nullable and has no default, so construction needs all eleven arguments, and
 * readers must handle null for each one.
 */
data class FdMyDetailData(
    @b_2("display_name")
    val displayName: String?,
    @b_2("risk_score")
    val riskScore: Float?,
    @b_2("icon")
    val icon: ImageData?,
    @b_2("page_order")
    val pageOrder: List<String>?,
    @b_2("fd_masthead_details")
    val fdMastheadDetails: FdMastheadDetails?,
    @b_2("investment_details")
    val investmentDetails: InvestmentDetails?,
    @b_2("performance")
    val performance: SimilarRatesGraphModel?,
    @b_2("fd_options")
    val fdOptions: List<FdOptions>?,
    @b_2("holding_cta")
    val cta: AnalysisCta?,
    @b_2("edit_icon")
    val editIcon: EditFdDetails?,
    @b_2("delete_icon")
    val deleteIcon: ImageUrl?
)
