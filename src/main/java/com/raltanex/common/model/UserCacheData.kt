/*
 * Gson model for one cache entry with a key, a single value or list of strings, an operation and
 * maxCap, all optional.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class UserCacheData(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("list")
    val list: List<String>? = null,
    @SerializedName("operation")
    val operation : String? = null,
    @SerializedName("maxCap")
    val maxCap : Int? = null
)
