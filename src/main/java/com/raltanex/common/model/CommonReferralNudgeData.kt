/*
 * Collects the referral nudge payloads Gson reads from one JSON object: text banners, image
 * banners, popups, rating data and type strings.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * The banner_data and indBanner_data keys map to the same element type but are read separately.
 */
data class CommonReferralNudgeData(
    @SerializedName("banner_data")
    val bannerData: List<CommonReferralNudgeBannerData>? = null,

    @SerializedName("type")
    val type: List<String>? = null,

    @SerializedName("indBanner_data")
    val indBannerData: List<CommonReferralNudgeBannerData>? = null,

    @SerializedName("rating_data")
    val ratingData: CommonReferralRatingData? = null,

    @SerializedName("banner_image_data")
    val bannerImageData: List<CommonReferralNudgeBannerImageData>? = null,

    @SerializedName("popup_data")
    val popupData: List<CommonReferralNudgePopupData>? = null,
)
