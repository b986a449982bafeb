/*
 * Wraps the text of one bottom tab tag, read from the "tag_data" key.
 */
package com.raltanex.common.model.home

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class BottomTabTagData(
    @SerializedName("tag_data") val tagData: IndTextData? = null
)
