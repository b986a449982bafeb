package com.raltanex.common.model.widget

import app.config.e_2
import rg.b_2

/**
 * data has no default, so every constructor call must pass it, even as null.
 */
data class WidgetDataResponse(
    @b_2("data")
    val data: e_2?
)
