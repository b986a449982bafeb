/*
 * Describes one referral nudge banner as Gson reads it from JSON: title and subtitle text, left
 * icon, gradient background, border, call to action and an event name with string properties.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is optional and defaults to null.
 */
data class CommonReferralNudgeBannerData(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,
    @SerializedName("banner_left_icon")
    val bannerLeftIcon: ImageUrl? = null,
    @SerializedName("bg_color")
    val bgColor: IndGradientData? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("borderWidth")
    val borderWidth: Int? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("eventName")
    val eventName: String? = null,
    @SerializedName("eventProps")
    val eventProps: Map<String, String>? = null
)
