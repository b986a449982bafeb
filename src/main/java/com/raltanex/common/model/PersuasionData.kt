/*
 * Gson maps these from JSON. Each field is nullable and defaults to null, so a missing key stays
 * null rather than becoming zero or false.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class PersuasionData(
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("available_amount") val availableAmount: Double? = null,
    @SerializedName("is_relative") val isRelative: Boolean? = null,
    @SerializedName("multiplier") val multiplier: Double? = null,
    @SerializedName("min") val min: Double? = null,
    @SerializedName("max") val max: Double? = null
)
