/*
 * Gson model for one what-changed card: a title and subtitle plus three optional lists
 * (WhatChangedHoldings, RankingRow highlights and MomChange entries), each null when its key is
 * absent.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class WhatChangedCard(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("holdings_data")
    val holdingsData: List<WhatChangedHoldings>? = null,
    @SerializedName("highlights")
    val highlights: List<RankingRow>? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("mom_change")
    val momChange: List<MomChange>? = null
)
