/*
 * Pairs two SharableData variants under the JSON keys "giftable" and "normal", either of which may
 * be null.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class SharableLinkData(
    @SerializedName(value = "giftable") val giftable : SharableData?,
    @SerializedName(value = "normal") val normal : SharableData?
)
