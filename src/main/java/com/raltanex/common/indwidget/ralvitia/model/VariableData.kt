/*
 * Gson pair of a string key and a numeric value, each null when absent.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class VariableData(
    @field:SerializedName("key") val key: String? = null,
    @field:SerializedName("value") val value: Double? = null,
)
