/*
 * Wraps the JSON "data" field as a nullable e_2 that has no default.
 */
package com.raltanex.common.model.widget

import app.config.e_2
import com.google.gson.annotations.SerializedName

data class WidgetDataResponse(
    @SerializedName("data")
    val data: e_2?
)
