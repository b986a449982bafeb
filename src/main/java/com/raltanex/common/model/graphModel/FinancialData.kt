/*
 * Holds one duration entry of graph financial data read by Gson, with selected and unselected
 * labels, its items and a changeable selection flag.
 */
package com.raltanex.common.model.graphModel

import androidx.annotation.Keep
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class, so Gson's field reflection still
 * works.
 */
@Keep
data class FinancialData(

    @SerializedName("durationText")
    val durationText: IndTextData? = null,

    @SerializedName("durationTextUnselected")
    val durationTextUnselected: IndTextData? = null,

    @SerializedName(value = "isSelected", alternate = ["is_selected"])
    var isSelected: Boolean? = null,

    @SerializedName("items")
    val items: List<Items>? = null
)
