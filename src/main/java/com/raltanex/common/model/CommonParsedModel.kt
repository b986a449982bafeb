/*
 * Gson-mapped pairing of optional text data and a call to action.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class CommonParsedModel(
        @SerializedName("textData")
    var textData: IndTextData? = null,
        @SerializedName("cta")
    var cta: Cta? = null
)
