package com.raltanex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * One row of the referral prompt: icon or lottie, text, and where a tap leads. The first row also
 * styles the notification-banner form of the prompt.
 */
@Parcelize
data class ReferItem(
    @SerializedName("icon") val icon: ImageUrl? = null,
    @SerializedName("lottie_image") val lottieImage: String? = null,
    @SerializedName("dim_timer") val dimTimer: Long? = null,
    @SerializedName("is_lottie_loop") val isLottieLoop: Boolean? = null,
    @SerializedName("lottie_position") val lottiePosition: String? = null,
    @SerializedName("background_dim_value") val backgroundDimValue: Float? = null,
    @SerializedName("is_background_dim") val isBackgroundDim: Boolean? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("aspect_ratio") val aspectRatio: Double? = null,
    @SerializedName("referral_screen_type") val referralScreenType: String? = null,
    @SerializedName("navlink") val navlink: NavlinkData? = null,
) : Parcelable
