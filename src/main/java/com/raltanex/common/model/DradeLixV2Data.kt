/*
 * Gson model holding a title, an item list and an animation flag; the mutable newList and
 * changeData have no SerializedName, so Gson matches them by field name.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class DradeLixV2Data (
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("list") val list: List<DradeLixListItemData>? = null,
    @SerializedName("play_animation") val playAnimation: Boolean? = null,
    var newList: List<DradeLixListItemData>? = null,
    var changeData: String? = null
)
