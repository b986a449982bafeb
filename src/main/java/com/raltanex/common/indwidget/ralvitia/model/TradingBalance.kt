/*
 * Holds a title, subtitle and call-to-action that Gson reads from the JSON keys of the same names;
 * every field may be null.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class TradingBalance(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subTitle")
    val subTitle: String? = null,

    @SerializedName("cta")
    val cta: CtaDetails? = null
)
