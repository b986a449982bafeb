/*
 * Pairs a text with a selected flag; both are mutable, nullable and filled by Gson.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class TncData(
    @SerializedName("isSelected")
    var isSelected: Boolean? = null,
    @SerializedName("text")
    var text: IndTextData? = null
)
