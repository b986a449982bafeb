/*
 * Holds the slider widget's configuration as parsed by Gson from snake_case JSON keys. It covers
 * the numeric limits and their display texts, styling colours, the default value, the step size,
 * formula strings and an API key. Every property defaults to null, so a missing key leaves its
 * field null.
 */
package com.raltanex.common.indwidget.sliderwidget.model

import com.raltanex.common.model.IndTextData

import com.google.gson.annotations.SerializedName

/**
 * Every property except apiValue is read-only. apiValue has no SerializedName, so Gson maps it by
 * its field name. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor, which Gson can use when creating instances.
 */
data class SliderData(
    @SerializedName("max_limit") val maxLimit: Float? = null,
    @SerializedName("max_limit_str") val maxLimitStr: IndTextData? = null,
    @SerializedName("min_limit") val minLimit: Float? = null,
    @SerializedName("min_limit_str") val minLimitStr: IndTextData? = null,
    @SerializedName("multiplier") val multiplier: Int? = null,
    @SerializedName("prefix") val prefix: String? = null,
    @SerializedName("suffix") val suffix: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("track_active_color") val trackActiveColor: String? = null,
    @SerializedName("track_inactive_color") val trackInactiveColor: String? = null,
    @SerializedName("thumb_color") val thumbColor: String? = null,
    @SerializedName("default_value") val defaultValue: Float? = null,

    @SerializedName("step_size") val stepSize: Float? = null,

    @SerializedName("sip_amount") val sipAmount: Long? = null,

    @SerializedName("mandate_limit_formula") val mandateLimitFormula: String? = null,
    @SerializedName("min_limit_formula") val minLimitFormula: String? = null,
    @SerializedName("amt_limit_formula") val amtLimitFormula: String? = null,
    @SerializedName("amt_limit_formula_key") val amtLimitFormulaKey: String? = null,
    @SerializedName("mandate_amt_limit_formula") val mandateAmtLimitFormula: String? = null,

    @SerializedName("api_key") val apiKey: String? = null,
    var apiValue: String? = null
)
