/*
 * Holds two text titles, two buttons and a background color string, with bg_color mapped to
 * bgColor; each field defaults to null.
 */
package com.raltanex.common.model.norlania

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class ProjectionData (
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("button2") val button2: CtaDetails? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
)
