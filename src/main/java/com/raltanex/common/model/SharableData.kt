/*
 * Title, description and logo strings for shared content; unlike the sibling models, these fields
 * have no defaults.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class SharableData(
    @SerializedName(value = "title") val title : String?,
    @SerializedName(value = "description") val description : String?,
    @SerializedName(value = "logo") val logo : String?
)
