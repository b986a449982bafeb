/*
 * Carries a nullable id plus a nullable string-to-string properties map, both filled by Gson from
 * matching JSON keys.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class LinkGenerator(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("properties")
    val properties: Map<String, String>? = null
)
