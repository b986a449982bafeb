/*
 * Gson model for a portfolio summary: a title, a subtitle, a value with its percentage, a subtitle
 * image and one optional button. Keys map through @SerializedName, so value_percentage fills
 * valuePercentage.
 */
package com.raltanex.common.model.dashboard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * Every field defaults to null, and only title1 is var.
 */
data class PortfolioSummaryResponse(

    @SerializedName("title1")
    var title1: IndTextData? = null,

    @SerializedName("subtitle1")
    val subtitle1: IndTextData? = null,

    @SerializedName("value")
    val value: IndTextData? = null,

    @SerializedName("value_percentage")
    val valuePercentage: IndTextData? = null,

    @SerializedName("subtitleImage")
    val subtitleImage: ImageUrl? = null,

    @SerializedName("button1")
    val button1: CtaDetails? = null

)
