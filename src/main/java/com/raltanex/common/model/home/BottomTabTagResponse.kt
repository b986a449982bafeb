/*
 * Top-level response whose "data" key holds the bottom tab tag.
 */
package com.raltanex.common.model.home

import com.google.gson.annotations.SerializedName

data class BottomTabTagResponse(
    @SerializedName("data") val data: BottomTabTagData? = null
)
