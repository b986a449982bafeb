/*
 * Gson model holding a logo, two text entries, a button's details and toast widget data. Each is
 * null when the JSON omits it, and logo reads key logo1.
 */
package com.raltanex.common.model

import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData
import com.google.gson.annotations.SerializedName

data class AnimationData(
    @SerializedName("logo1")
    val logo: ImageUrl? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null,
    @SerializedName("toast")
    val toast: ToastWidgetData? = null
)
