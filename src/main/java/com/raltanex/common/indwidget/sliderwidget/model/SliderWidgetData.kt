/*
 * Gson-mapped content of a slider widget: title text or a title composer, input settings, input
 * validations, logo, slider data and an API key.
 */
package com.raltanex.common.indwidget.sliderwidget.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations

/**
 * The JSON key "validations" maps to sliderInputValidations; apiValue is the only mutable property
 * and carries no SerializedName annotation.
 */
data class SliderWidgetData(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("dynamicTitle")
    val dynamicTitle: Boolean? = null,
    @SerializedName("titleComposer")
    val titleComposer: TitleComposer? = null,
    @SerializedName("sliderInput")
    val sliderInput: SliderInput? = null,
    @SerializedName("validations")
    val sliderInputValidations: Validations? = null,
    @SerializedName("logo")
    val logo: ImageUrl? = null,
    @SerializedName("slider")
    val slider: SliderData? = null,
    @SerializedName("apiKey")
    val apiKey: String? = null,
    var apiValue: String? = null
)
