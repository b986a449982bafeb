/*
 * Holds three optional CTAs that Gson reads from the keys cta1 to cta3.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

data class StockDetailBuySellData(
    @SerializedName("cta1") val cta1: CtaDetails? = null,
    @SerializedName("cta2") val cta2: CtaDetails? = null,
    @SerializedName("cta3") val cta3: CtaDetails? = null,
)
