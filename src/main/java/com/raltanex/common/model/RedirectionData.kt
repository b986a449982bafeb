/*
 * Gathers redirection details, mixing nested model types with plain strings, mapped by Gson from
 * annotated keys.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * Each parameter is nullable but has no default, and broadCast reads the JSON key broadcast.
 */
data class RedirectionData(
    @SerializedName("navlink")
    val navlink: Request.Navlink?,
    @SerializedName("basket_id")
    val basketId: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("icon")
    val icon: ImageUrl?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("cta")
    val cta: Cta?,
    @SerializedName("broadcast")
    val broadCast: NavlinkData?
)
