/*
 * Holds the footer's background colour and its one button, read from bgColor1 and button1.
 */
package com.raltanex.common.model.widget

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class FooterWidgetData(
    @SerializedName("bgColor1")
    val bgColor: String? = null,
    @SerializedName("button1")
    val ctaDetails: CtaDetails? = null
)
