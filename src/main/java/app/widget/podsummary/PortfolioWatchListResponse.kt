/*
 * Gson model of a portfolio watchlist: a current_state string, a header title and logo, search and
 * view-more CTAs, and a nullable item list; absent keys stay null, so an empty JSON object yields
 * all nulls.
 */
package app.widget.podsummary

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class PortfolioWatchListResponse(
    @SerializedName("current_state") val currentState: String? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("search_cta") val searchCta: CtaDetails? = null,
    @SerializedName("list") val list: List<WatchListItemData>? = null,
    @SerializedName("view_more_cta") val viewMoreCta: CtaDetails? = null,
)
