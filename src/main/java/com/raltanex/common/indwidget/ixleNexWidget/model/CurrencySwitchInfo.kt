/*
 * Gson-mapped currency switch state: dollar selection, an animate flag and CtaDetails, each
 * nullable and null when absent from the JSON.
 */
package com.raltanex.common.indwidget.ixleNexWidget.model

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class CurrencySwitchInfo(
    @SerializedName("isDollarSelected") val isDollarSelected: Boolean? = null,
    @SerializedName("shouldAnimate") val shouldAnimate: Boolean? = null,
    @SerializedName("cta") val cta: CtaDetails? = null,
)
