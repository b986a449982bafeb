/*
 * Pairs a nullable integer validation value with the IndTextData error shown for it.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class MPinValidation(
    @SerializedName("value")
    val value: Int? = null,

    @SerializedName("error")
    val error: IndTextData? = null
)
