/*
 * Optional text and background colour strings for a CTA, mapped by Gson.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class CtaColors(
    @SerializedName("textColor")
    val textColor: String?=null,
    @SerializedName("backgroundColor")
    val backgroundColor: String?=null
)
