/*
 * Gson model for selected and unselected bar colors as strings plus a mutable hide flag; each
 * field is null when the JSON omits it.
 */
package com.raltanex.common.model.home

import com.google.gson.annotations.SerializedName

data class ScrollBarsData(
    @SerializedName("selected_color") val selectedColor: String? = null,
    @SerializedName("unselected_color") val unselectedColor: String? = null,
    @SerializedName("hide_bars") var hideBars: Boolean? = null,
)
