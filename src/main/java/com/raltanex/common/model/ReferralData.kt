package com.raltanex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, shareLink has no SerializedName key and stays mutable.
 */
@Parcelize
data class ReferralData(
    @SerializedName("gift_image") val giftImage: ImageUrl? = null,
    @SerializedName("gift_message") val giftMessage: String? = null,
    @SerializedName("gift_code") val giftCode: String? = null,
    @SerializedName("app_package") val appPackage: String? = null,
    var shareLink: String? = null,
) : Parcelable
