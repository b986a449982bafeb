/*
 * Gson-mapped setting that holds an enabled flag and an optional list of AppConfigData entries.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class UnsecuredAppsConfig(
    @field:SerializedName("isEnabled")
    val isEnabled: Boolean,
    @field:SerializedName("unsecuredAppsList")
    val unsecuredAppsList: List<AppConfigData>? = null
)
