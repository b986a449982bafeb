/*
 * Describes a nudge with a background colour string, icon, text, CTA and an optional info bottom
 * sheet, all nullable and filled by Gson.
 */
package com.raltanex.common.model

import feature.stocks.ui.usminiapp.model.InfoIconData
import com.google.gson.annotations.SerializedName

data class NudgeData(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("text")
    val text: IndTextData? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("info_bottomsheet")
    val infoBottomSheet: InfoIconData? = null
)
