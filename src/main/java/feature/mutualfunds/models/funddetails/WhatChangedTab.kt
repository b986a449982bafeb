/*
 * One tab of a what-changed section, filled by Gson from JSON: title, style, selected flag,
 * ranking highlights, mom change entries, top and bottom bar names and colours, and cards.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class WhatChangedTab(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("is_selected")
    val isIsSelected: Boolean? = null,
    @SerializedName("highlights")
    val highlights: List<RankingRow>? = null,
    @SerializedName("mom_change")
    val momChange: List<MomChange>? = null,
    @SerializedName("bar_top_name")
    val barTopName: String? = null,
    @SerializedName("bar_top_color")
    val barTopColor: String? = null,
    @SerializedName("bar_bottom_name")
    val barBottomName: String? = null,
    @SerializedName("bar_bottom_color")
    val barBottomColor: String? = null,
    @SerializedName("cards")
    val cards: List<WhatChangedCard?>? = null
)
