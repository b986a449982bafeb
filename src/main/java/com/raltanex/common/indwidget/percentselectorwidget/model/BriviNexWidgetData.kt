/*
 * Holds a percent-selector widget's settings as parsed by Gson, with each SerializedName mapping a
 * JSON key onto a nullable field, so any absent key leaves that field null.
 */
package com.raltanex.common.indwidget.percentselectorwidget.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations

/**
 * Only lineColor and apiValue are var, so they can be reassigned after parsing; apiValue has no
 * SerializedName and is matched by its own name.
 */
data class BriviNexWidgetData(

    @SerializedName("lineColor")
    var lineColor: String? = null,

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("suffix")
    val suffix: IndTextData? = null,

    @SerializedName("prefix")
    val prefix: IndTextData? = null,

    @SerializedName("prefilledValue")
    val prefilledValue: IndTextData? = null,

    @SerializedName("validations")
    val validations: Validations? = null,

    @SerializedName("percent_input")
    val percentInputData: PercentInputData? = null,

    @SerializedName("apiKey")
    val apiKey: String? = null,

    var apiValue: String? = null
)
