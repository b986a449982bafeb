/*
 * Maps the JSON "pageConfig" object to PageConfig values keyed by string names.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class HomePagesRefreshConfig(
    @SerializedName("pageConfig")
    val pageConfig: Map<String, PageConfig>? = null)
