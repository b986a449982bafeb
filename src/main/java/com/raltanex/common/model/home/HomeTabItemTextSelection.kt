/*
 * Gson model for a tab's text in the selected and unselected states, both defaulting to null.
 */
package com.raltanex.common.model.home

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class HomeTabItemTextSelection(
    @SerializedName(value = "selected") val selected: IndTextData? = null,
    @SerializedName(value = "unselected") val unselected: IndTextData? = null
)
