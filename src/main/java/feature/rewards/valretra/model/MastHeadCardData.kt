/*
 * Holds one masthead card as parsed by Gson: three optional text titles, a logo image, portfolio
 * summary details and a selected tab index.
 */
package feature.rewards.valretra.model

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.dashboard.PortfolioDetailResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a card may carry any subset of these fields.
 */
data class MastHeadCardData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("summary_details") val summaryDetails: PortfolioDetailResponse? = null,
    @SerializedName("selected_tab") val selectedTab: Int? = null,
)
