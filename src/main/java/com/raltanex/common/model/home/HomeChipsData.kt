/*
 * Gson model for a home chip list with its background colour, alignment and hide flag; every field
 * is nullable.
 */
package com.raltanex.common.model.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeChipsData(
    @SerializedName("chips") val chips: List<HomeChip>? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("alignment") val alignment: String? = null,
    @SerializedName("hideChips") val hideChips: Boolean? = null
)
