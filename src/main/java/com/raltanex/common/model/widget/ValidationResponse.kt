package com.raltanex.common.model.widget

import com.raltanex.common.model.IndTextData
import app.config.e_2
import rg.b_2

/**
 * All fields default to null, so a null isValidated or openKeyboard means unset, distinct from
 * false.
 */
data class ValidationResponse(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("widgetId")
    val widgetId: Int? = null,
    @b_2("isValidated")
    val isValidated: Boolean? = null,
    @b_2("open_keyboard")
    val openKeyboard: Boolean? = null,
    @b_2("updatedConfig")
    val updatedConfig: e_2? = null
)
