/*
 * Wraps a single nullable string read from the JSON key "value".
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class ShowWidgetValidation(
    @SerializedName(value = "value") val value : String? = null
)
