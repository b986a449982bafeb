/*
 * Holds one operator's name, slot and hash, each optional and mapped by Gson under matching keys.
 */
package com.raltanex.common.model.mpin

import com.google.gson.annotations.SerializedName

data class NetworkOperator(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("slot")
    val slot: Int? = null,
    @SerializedName("hash")
    val hash: String? = null
)
