package com.raltanex.common.kyc

import com.google.gson.annotations.SerializedName

/**
 * The KYC journey (or mini-save user status) answer: data.navlink.android is the screen to open.
 * Every level is nullable, so a missing key reads as no navlink.
 */
data class KycNavlinkResponse(
    @SerializedName("data")
    val data: KycNavlinkData? = null
) {
    data class KycNavlinkData(
        @SerializedName("navlink")
        val navlink: Navlink? = null
    )

    data class Navlink(
        @SerializedName("android")
        val android: String? = null
    )
}
