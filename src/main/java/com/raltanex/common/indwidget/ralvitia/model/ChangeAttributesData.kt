/*
 * Maps the JSON keys up and down to the trend attributes for rising and falling changes. Either
 * one may be null.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class ChangeAttributesData(
    @SerializedName("up")
    val upArrow: TrendAttributeData? = null,
    @SerializedName("down")
    val downArrow: TrendAttributeData? = null
)
