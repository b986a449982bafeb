/*
 * A Gson model holding one nullable link string read from the key nav_link.
 */
package com.raltanex.common.investments.model

import com.google.gson.annotations.SerializedName

data class SbmFundTransferNavlinkResponse(
    @SerializedName("nav_link")
    val navlink: String?
)
