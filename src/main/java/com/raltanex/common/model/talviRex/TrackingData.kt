/*
 * Gson model for tracking details: a title, an optional list of email strings and two calls to
 * action, one under the trackNewCta key.
 */
package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

@Keep
data class TrackingData(
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("emailList")
    val emailList: List<String>? = null,
    @SerializedName("trackNewCta")
    val trackNewCta: CtaDetails? = null,
    @SerializedName("title")
    val title: String? = null,
)
