/*
 * Gson wrapper reading the JSON key list into HomeProfileAvatarData entries.
 */
package com.raltanex.common.model.family

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MembersData(
    @SerializedName("list")
    val list: List<HomeProfileAvatarData>? = null,
)
