/*
 * Gson model for one changed holding: title, type, string tags and RankingRow highlights; any
 * absent key leaves its field null.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class WhatChangedHoldings(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("highlights")
    val highlights: List<RankingRow>? = null
)
