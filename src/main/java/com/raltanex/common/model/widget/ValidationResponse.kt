/*
 * Maps a JSON validation reply for one widget: its id, title, validation and keyboard flags, and
 * an optional e_2 updatedConfig; every field is nullable and defaults to null.
 */
package com.raltanex.common.model.widget

import com.raltanex.common.model.IndTextData
import app.config.e_2
import com.google.gson.annotations.SerializedName

data class ValidationResponse(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("widgetId")
    val widgetId: Int? = null,
    @SerializedName("isValidated")
    val isValidated: Boolean? = null,
    @SerializedName("open_keyboard")
    val openKeyboard: Boolean? = null,
    @SerializedName("updatedConfig")
    val updatedConfig: e_2? = null
)
