/*
 * Content of a referral nudge popup as Gson reads it: title, subtitle, top icon, gradient
 * background and a call to action.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class CommonReferralNudgePopupData(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,
    @SerializedName("banner_top_icon")
    val bannerTopIcon: ImageUrl? = null,
    @SerializedName("bg_color")
    val bgColor: IndGradientData? = null,
    @SerializedName("cta")
    val cta: Cta? = null
)
