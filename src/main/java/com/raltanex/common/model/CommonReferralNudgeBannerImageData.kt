/*
 * A referral nudge banner shown as one image, with a call to action and an event name and
 * properties.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its key is absent.
 */
data class CommonReferralNudgeBannerImageData(
        @SerializedName("cta")
        val cta: Cta? = null,
        @SerializedName("banner_image")
        val bannerImage: ImageUrl? = null,
        @SerializedName("eventName")
        val eventName: String? = null,
        @SerializedName("eventProps")
        val eventProps: Map<String, String>? = null
)
