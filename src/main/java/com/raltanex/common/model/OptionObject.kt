/*
 * Gson model for an option with an optional logo, a name, an untyped value and nested sub-options.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class OptionObject(
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    val name: String? = null,
    val value: Any? = null,
    val plan: List<OptionObject>? = null
)
