/*
 * Gson-parsed settings for a bottom indicator bar: a colour string and a nullable show flag.
 */
package com.raltanex.common.model.home

import com.google.gson.annotations.SerializedName

data class BottomIndicatorBar(
    @SerializedName("color") val color: String? = null,
    @SerializedName("shouldShow") val shouldShow: Boolean? = null
)
