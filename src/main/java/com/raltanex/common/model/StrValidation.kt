package com.raltanex.common.model

import rg.b_2

/**
 * A missing value key yields null, not an empty list.
 */
data class StrValidation(
    @b_2("value")
    val value: List<String>? = null,
    @b_2("error")
    val error: IndTextData? = null,
    @b_2("errorIcon")
    val errorIcon: ImageUrl? = null
)
