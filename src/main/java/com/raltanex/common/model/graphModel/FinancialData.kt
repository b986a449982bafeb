package com.raltanex.common.model.graphModel

import androidx.annotation.Keep
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Keep stops code shrinking from renaming this class. isSelected alone is mutable.
 */
@Keep
data class FinancialData(

    @b_2("durationText")
    val durationText: IndTextData? = null,

    @b_2("durationTextUnselected")
    val durationTextUnselected: IndTextData? = null,

    @b_2(value = "isSelected", alternate = ["is_selected"])
    var isSelected: Boolean? = null,

    @b_2("items")
    val items: List<Items>? = null
)
