/*
 * Gson-mapped settings for a slider's text input: background, prefix, suffix and prefilled text,
 * plus a maximum length.
 */
package com.raltanex.common.indwidget.sliderwidget.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

/**
 * Every property defaults to null, so JSON keys that are absent stay null.
 */
data class SliderInput(
    @SerializedName("background")
    val background: IndTextData? = null,
    @SerializedName("suffix")
    val suffix: IndTextData? = null,
    @SerializedName("prefix")
    val prefix: IndTextData? = null,
    @SerializedName("prefilledValue")
    val prefilledValue: IndTextData? = null,
    @SerializedName("maxLength")
    val maxLength: Int? = null
)
