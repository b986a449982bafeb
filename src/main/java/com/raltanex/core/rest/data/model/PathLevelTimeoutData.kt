/*
 * Gson-mapped timeout data for a path: per-method values keyed by string, plus one timeout. Either
 * may be absent.
 */
package com.raltanex.core.rest.data.model

import com.google.gson.annotations.SerializedName

data class PathLevelTimeoutData(
    @SerializedName(value = "method") val method: HashMap<String, ApiTimeoutValues>?,
    @SerializedName(value = "timeout") val timeout: ApiTimeoutValues?,
)
