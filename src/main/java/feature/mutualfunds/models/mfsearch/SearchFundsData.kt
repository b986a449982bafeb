/*
 * Describes one fund in search results, covering returns, expense, rating, image, alerts, ranking,
 * navigation link and analytics event data, with Gson annotations mapping snake_case JSON keys
 * onto Kotlin property names.
 */
package feature.mutualfunds.models.mfsearch

import com.raltanex.common.model.Request
import feature.mutualfunds.models.dematholding.FundAlert
import com.google.gson.annotations.SerializedName

/**
 * return1Yr is a Float while the 3- and 5-year returns are Strings; `return` needs backticks
 * because it is a Kotlin keyword; alerts reads key alert and switchInfoData reads info_data;
 * eventName has no default, so Kotlin callers must supply it.
 */
data class SearchFundsData(
    val id: Int? = null,
    val name: String? = null,
    val aum: String? = null,
    @SerializedName("return_1yr") val return1Yr: Float? = null,
    @SerializedName("return_3yr") val return3Yr: String? = null,
    @SerializedName("return_5yr") val return5Yr: String? = null,
    @SerializedName("expense_ratio") val expenseRatio: String? = null,
    val rating: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    val footer: List<String>? = null,
    @SerializedName("return") val `return`: String? = null,
    @SerializedName("returnColor") val returnColor: String? = null,
    @SerializedName("expense") val expense: String? = null,
    @SerializedName("ind_ranking_mobile") val indRankingMobile: IndRankingMobile? = null,
    @SerializedName("alert") val alerts: List<FundAlert>? = null,
    @SerializedName("navlink") val navlink: Request.Navlink? = null,
    @SerializedName("info_data") val switchInfoData: SwitchInfoData? = null,
    @SerializedName("event_name") val eventName: String?,
    @SerializedName("event_props") val eventProps: Map<String, String>? = null
)
