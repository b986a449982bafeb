/*
 * Gson model describing another instrument's returns, invested amount, icon and background color.
 * Every field is nullable, so absent JSON keys leave null.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class OtherInstrumentsData (
    val name: String? = null,
    val returns: String? = null,
    @SerializedName("per_return")
    val perReturn: Float? = null,
    @SerializedName("return_value")
    val returnValue: Float? = null,
    @SerializedName("total_invested_amount")
    val investedAmt: Float? = null,
    @SerializedName("icon")
    val icon: ImageData? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
)
