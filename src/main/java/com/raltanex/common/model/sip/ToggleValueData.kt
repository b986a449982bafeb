/*
 * One toggle option: a title, a string value and a mutable selected flag, all nullable and filled
 * by Gson.
 */
package com.raltanex.common.model.sip

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class ToggleValueData(
    @SerializedName("title")
    var title: IndTextData? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean? = null
)
