package com.raltanex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import rg.b_2

/**
 * Unlike the other fields, shareLink has no b_2 key and stays mutable.
 */
@Parcelize
data class ReferralData(
    @b_2("gift_image") val giftImage: ImageUrl? = null,
    @b_2("gift_message") val giftMessage: String? = null,
    @b_2("gift_code") val giftCode: String? = null,
    @b_2("app_package") val appPackage: String? = null,
    var shareLink: String? = null,
) : Parcelable
