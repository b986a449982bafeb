package com.raltanex.core.rest.data.model

import rg.b_2

/**
 * Both fields are nullable, so either one may be missing from the serialized data.
 */
data class PathLevelTimeoutData(
    @b_2(value = "method") val method: HashMap<String, ApiTimeoutValues>?,
    @b_2(value = "timeout") val timeout: ApiTimeoutValues?,
)
