/*
 * Models the verify-account payload: title, subtitle, event parameters, main action and a footer
 * that carries report-issue sheet content.
 */
package com.raltanex.common.model.family

import androidx.annotation.Keep
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "eventParams" maps to eventParamsCta, and every field defaults to null.
 */
@Keep
data class VerifyAccountData(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("eventParams")
    val eventParamsCta: Cta? = null,

    @SerializedName("cta")
    val cta: CtaDetails? = null,

    @SerializedName("footer")
    val footer: VerifyAccountFooter? = null
)
