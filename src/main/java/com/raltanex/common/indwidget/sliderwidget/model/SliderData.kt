package com.raltanex.common.indwidget.sliderwidget.model

import com.raltanex.common.model.IndTextData

import rg.b_2

data class SliderData(
    @b_2("max_limit") val maxLimit: Float? = null,
    @b_2("max_limit_str") val maxLimitStr: IndTextData? = null,
    @b_2("min_limit") val minLimit: Float? = null,
    @b_2("min_limit_str") val minLimitStr: IndTextData? = null,
    @b_2("multiplier") val multiplier: Int? = null,
    @b_2("prefix") val prefix: String? = null,
    @b_2("suffix") val suffix: String? = null,
    @b_2("color") val color: String? = null,
    @b_2("track_active_color") val trackActiveColor: String? = null,
    @b_2("track_inactive_color") val trackInactiveColor: String? = null,
    @b_2("thumb_color") val thumbColor: String? = null,
    @b_2("default_value") val defaultValue: Float? = null,

    @b_2("step_size") val stepSize: Float? = null,

    @b_2("sip_amount") val sipAmount: Long? = null,

    @b_2("mandate_limit_formula") val mandateLimitFormula: String? = null,
    @b_2("min_limit_formula") val minLimitFormula: String? = null,
    @b_2("amt_limit_formula") val amtLimitFormula: String? = null,
    @b_2("amt_limit_formula_key") val amtLimitFormulaKey: String? = null,
    @b_2("mandate_amt_limit_formula") val mandateAmtLimitFormula: String? = null,

    @b_2("api_key") val apiKey: String? = null,
    var apiValue: String? = null
)
