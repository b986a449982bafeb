/*
 * Gson model pairing a list of string values with the error text and error icon that go with them.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class StrValidation(
    @SerializedName("value")
    val value: List<String>? = null,
    @SerializedName("error")
    val error: IndTextData? = null,
    @SerializedName("errorIcon")
    val errorIcon: ImageUrl? = null
)
