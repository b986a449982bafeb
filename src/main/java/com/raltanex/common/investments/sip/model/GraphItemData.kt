/*
 * One graph point's two optional numbers and title, read by Gson from same-named keys.
 */
package com.raltanex.common.investments.sip.model

import com.google.gson.annotations.SerializedName

data class GraphItemData(
    @SerializedName("value1")
    val value1: Double? = null,

    @SerializedName("value2")
    val value2: Double? = null,

    @SerializedName("title")
    val title: String? = null
)
