/*
 * Pairs a validation value, kept as a nullable string, with its IndTextData error text.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class MinMaxDateValidation(
    @SerializedName("value")
    val value: String? = null,

    @SerializedName("error")
    val error: IndTextData? = null
)
