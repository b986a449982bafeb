/*
 * Gson model for a nudge card: one cta, a title, two logo images and a WidgetCardData
 * configuration read from card_config, all nullable.
 */
package com.raltanex.common.model.home

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

data class NudgeCardData(
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("logo2")
    val logo2: ImageUrl? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null
)
