/*
 * Holds a stocks story header parsed by Gson: three titles, an index text, two logos and a
 * call-to-action tied to the second logo.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Keys match property names except logo2_cta; all fields default to null, so any part may be
 * missing.
 */
data class StocksHeaderData(
    @SerializedName("title1")
    val title1: IndTextData?=null,
    @SerializedName("title2")
    val title2: IndTextData?=null,
    @SerializedName("title3")
    val title3: IndTextData?=null,
    @SerializedName("logo1")
    val logo1: ImageUrl?=null,
    @SerializedName("logo2")
    val logo2: ImageUrl?=null,
    @SerializedName("index")
    val index: IndTextData?=null,
    @SerializedName("logo2_cta")
    val logo2Cta: CtaDetails?=null
)
