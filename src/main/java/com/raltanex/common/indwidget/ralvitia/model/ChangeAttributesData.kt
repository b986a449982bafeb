package com.raltanex.common.indwidget.ralvitia.model

import serialization.SerializedName

/**
 * JSON keys up and down fill upArrow and downArrow; both optional.
 */
data class ChangeAttributesData(
    @SerializedName("up")
    val upArrow: TrendAttributeData? = null,
    @SerializedName("down")
    val downArrow: TrendAttributeData? = null
)
