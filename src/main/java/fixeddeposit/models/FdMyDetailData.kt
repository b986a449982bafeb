/*
 * Describes the fixed-deposit detail JSON payload: Gson's SerializedName maps each snake_case key
 * to a Kotlin property, and nested objects such as masthead, investment details and performance
 * are parsed into their own model types.
 */
package fixeddeposit.models

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.payments.model.ImageData
import fixeddeposit.models.portfolio.FdOptions
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON comes through as null. The Kotlin
 * names cta and editIcon differ from their JSON keys, holding_cta and edit_icon.
 */
data class FdMyDetailData(
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("risk_score")
    val riskScore: Float?,
    @SerializedName("icon")
    val icon: ImageData?,
    @SerializedName("page_order")
    val pageOrder: List<String>?,
    @SerializedName("fd_masthead_details")
    val fdMastheadDetails: FdMastheadDetails?,
    @SerializedName("investment_details")
    val investmentDetails: InvestmentDetails?,
    @SerializedName("performance")
    val performance: SimilarRatesGraphModel?,
    @SerializedName("fd_options")
    val fdOptions: List<FdOptions>?,
    @SerializedName("holding_cta")
    val cta: AnalysisCta?,
    @SerializedName("edit_icon")
    val editIcon: EditFdDetails?,
    @SerializedName("delete_icon")
    val deleteIcon: ImageUrl?
)
