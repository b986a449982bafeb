/*
 * Gson model for a tab's images in the selected and unselected states, either possibly absent.
 */
package com.raltanex.common.model.home

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl

data class HomeTabItemImageSelection(
    @SerializedName(value = "selected") val selected: ImageUrl? = null,
    @SerializedName(value = "unselected") val unselected: ImageUrl? = null
)
