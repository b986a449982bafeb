/*
 * Gson-mapped strip model with two IndTextData titles, one CtaDetails button and a background
 * color string; every field is nullable and defaults to null.
 */
package com.raltanex.common.indwidget.videowidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class InfoStrip(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
)
