/*
 * Describes one summary block: a title, two subtitles, three logos, an info icon and two
 * call-to-action entries, all read from JSON by Gson.
 */
package com.raltanex.common.model.graphModel

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a payload missing any key still parses,
 * leaving that field null.
 */
data class InsightSummaryData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("subtitle1")
    val subtitle1: IndTextData? = null,
    @SerializedName("subtitle2")
    val subtitle2: IndTextData? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("logo2")
    val logo2: ImageUrl? = null,
    @SerializedName("infoIcon")
    val infoIcon: ImageUrl? = null,
    @SerializedName("logo3")
    val logo3: ImageUrl? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null
)
