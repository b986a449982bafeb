/*
 * Gson model for a portfolio detail: three title and subtitle pairs of IndTextData plus an
 * optional button. Each field defaults to null, so a missing JSON key leaves it null.
 */
package com.raltanex.common.model.dashboard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData

/**
 * Only title3 and subtitle3 are var, so they alone can be replaced after parsing.
 */
data class PortfolioDetailResponse(
    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("subtitle1")
    val subtitle1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("subtitle2")
    val subtitle2: IndTextData? = null,

    @SerializedName("title3")
    var title3: IndTextData? = null,

    @SerializedName("subtitle3")
    var subtitle3: IndTextData? = null,

    @SerializedName("button3")
    val button3: CtaDetails? = null,
)
