/*
 * Gson wrapper that reads the chips payload from the JSON "data" key.
 */
package com.raltanex.common.model.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeChipsResponse(
    @SerializedName("data") val data: HomeChipsData? = null
)
